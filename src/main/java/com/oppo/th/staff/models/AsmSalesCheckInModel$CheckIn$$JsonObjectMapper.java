/*
 * Maps one check-in object to the string map inside AsmSalesCheckInModel.CheckIn and back, so the
 * set of keys is not fixed. parse walks the object and parseField records each key, and serialize
 * writes each entry of the map.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Map;

public final class AsmSalesCheckInModel$CheckIn$$JsonObjectMapper extends JsonMapper<AsmSalesCheckInModel.CheckIn> {

  @Override
  public AsmSalesCheckInModel.CheckIn parse(JsonParser jsonParser) throws IOException {
    AsmSalesCheckInModel.CheckIn instance = new AsmSalesCheckInModel.CheckIn();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over any nested value that parseField did not store, so the loop's next token is
      // the next key or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /** Every key is kept, numbers as their text; nested values are skipped. */
  @Override
  public void parseField(AsmSalesCheckInModel.CheckIn instance, String fieldName, JsonParser jsonParser) throws IOException {
    if (jsonParser.getCurrentToken().isScalarValue()) {
      // A repeated key overwrites the earlier value, and a JSON null is stored as a null value.
      instance.getParams().put(fieldName, jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AsmSalesCheckInModel.CheckIn object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    for (Map.Entry<String, String> entry : object.getParams().entrySet()) {
      // Null values are left out, so a key read as JSON null is missing after a round trip; the
      // HashMap's order decides the key order.
      if (entry.getValue() != null) {
        jsonGenerator.writeStringField(entry.getKey(), entry.getValue());
      }
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
