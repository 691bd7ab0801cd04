/*
 * Reads a JSON object into a LearningCheckModel, keeping only message and success as text, and
 * writes a model back as an object. parse returns null for anything but an object. Fields that are
 * null are omitted when writing, so a round trip keeps them null.
 */
package com.oppo.th.staff.models;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
public final class LearningCheckModel$$JsonObjectMapper extends JsonMapper<LearningCheckModel> {
  @Override
  public LearningCheckModel parse(JsonParser jsonParser) throws IOException {
    LearningCheckModel instance = new LearningCheckModel();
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
      // Stepping over any nested value that an unmatched key holds keeps the keys inside it from
      // being taken as this model's.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LearningCheckModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      // A success given as true or 1 is kept as the text "true" or "1"; it is not turned into a
      // flag.
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LearningCheckModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
