/*
 * Maps PaymentStatusModel to and from JSON for LoganSquare. parse walks the object's fields
 * through parseField, which reads only payment_status and ignores every other key, and serialize
 * writes that one key back.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class PaymentStatusModel$$JsonObjectMapper extends JsonMapper<PaymentStatusModel> {
  @Override
  public PaymentStatusModel parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    PaymentStatusModel instance = new PaymentStatusModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null or an array, returns null rather than a model.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PaymentStatusModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("payment_status".equals(fieldName)) {
      // getValueAsInt yields 0 for JSON null or an unconvertible value, so those cases look the
      // same as an explicit 0.
      instance.setPaymentStatus(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(PaymentStatusModel object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, so with writeStartAndEnd true a model parsed from {} serializes as
    // {"payment_status":0}.
    jsonGenerator.writeNumberField("payment_status", object.getPaymentStatus());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
