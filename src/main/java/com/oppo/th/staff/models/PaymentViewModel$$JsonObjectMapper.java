/*
 * Converts PaymentViewModel to and from JSON as a LoganSquare mapper over Jackson's streaming API.
 * parse walks one JSON object and hands each key, with the parser on its value, to parseField. The
 * nested result_view_payment object goes to the ResultViewPayment mapper that LoganSquare
 * supplies, and serialize writes only the non-null properties.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PaymentViewModel$$JsonObjectMapper extends JsonMapper<PaymentViewModel> {
  private static final JsonMapper<ResultViewPayment> COM_OPPO_TH_STAFF_MODELS_RESULTVIEWPAYMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultViewPayment.class);

  @Override
  public PaymentViewModel parse(JsonParser jsonParser) throws IOException {
    PaymentViewModel instance = new PaymentViewModel();
    // A fresh parser has no current token yet, while a nested call already sits on its value and
    // is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unknown key's object or array value so that the next token is a key; it does
      // nothing on a scalar.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PaymentViewModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result_content".equals(fieldName)) {
      instance.setResultContent(jsonParser.getValueAsString(null));
    } else if ("result_view_payment".equals(fieldName)) {
      // A value that is not an object, such as null, leaves the property null.
      instance.setResultViewPayment(COM_OPPO_TH_STAFF_MODELS_RESULTVIEWPAYMENT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(PaymentViewModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getResultContent() != null) {
      jsonGenerator.writeStringField("result_content", object.getResultContent());
    }
    if (object.getResultViewPayment() != null) {
      jsonGenerator.writeFieldName("result_view_payment");
      // Passes true so that the nested value gets its own braces after the field name.
      COM_OPPO_TH_STAFF_MODELS_RESULTVIEWPAYMENT__JSONOBJECTMAPPER.serialize(object.getResultViewPayment(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
