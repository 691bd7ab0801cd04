/*
 * Converts PaymentCheckModel to and from JSON with LoganSquare's streaming mapper API. parse walks
 * the root object and passes each value to parseField, which fills the content string and the
 * count. serialize writes them back under the same keys.
 */
package com.oppo.th.staff.models.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PaymentCheckModel$$JsonObjectMapper extends JsonMapper<PaymentCheckModel> {

  @Override
  public PaymentCheckModel parse(JsonParser jsonParser) throws IOException {
    PaymentCheckModel instance = new PaymentCheckModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object yields null rather than a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips object or array values under unknown keys so the next token read is a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PaymentCheckModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result_payment_content".equals(fieldName)) {
      instance.setResultPaymentContent(jsonParser.getValueAsString(null));
    } else if ("result_payment_count".equals(fieldName)) {
      // getValueAsInt gives 0 for null or non-numeric values, while a numeric string such as "3"
      // is coerced to 3.
      instance.setResultPaymentCount(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(PaymentCheckModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Content is left out when null, but the count below is always written, so a missing count is
    // output as 0.
    if (object.getResultPaymentContent() != null) {
      jsonGenerator.writeStringField("result_payment_content", object.getResultPaymentContent());
    }
    jsonGenerator.writeNumberField("result_payment_count", object.getResultPaymentCount());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
