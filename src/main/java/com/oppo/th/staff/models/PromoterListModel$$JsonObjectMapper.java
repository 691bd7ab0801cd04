/*
 * Converts between a PromoterListModel and a JSON object with promoter_name and store_name keys.
 * parse returns null unless the input starts with an object, then fills the model key by key
 * through parseField. serialize writes each field only when it is not null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PromoterListModel$$JsonObjectMapper extends JsonMapper<PromoterListModel> {
  @Override
  public PromoterListModel parse(JsonParser jsonParser) throws IOException {
    PromoterListModel instance = new PromoterListModel();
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
      // Skips any nested object or array that parseField did not read, so the next step reaches
      // the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PromoterListModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored, a repeated key keeps its last value, and JSON null leaves the
    // field null.
    if ("promoter_name".equals(fieldName)) {
      instance.setPromoterName(jsonParser.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStoreName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PromoterListModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPromoterName() != null) {
      jsonGenerator.writeStringField("promoter_name", object.getPromoterName());
    }
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("store_name", object.getStoreName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
