/*
 * Maps SalesSkillQuestionModel.DataItem, which holds no fields: parse consumes one JSON object and
 * returns an empty item, and serialize writes only the braces.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SalesSkillQuestionModel$DataItem$$JsonObjectMapper extends JsonMapper<SalesSkillQuestionModel.DataItem> {
  @Override
  public SalesSkillQuestionModel.DataItem parse(JsonParser jsonParser) throws IOException {
    SalesSkillQuestionModel.DataItem instance = new SalesSkillQuestionModel.DataItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element, such as JSON null inside the data array, returns null and is added to
    // the list as null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Matches no key, so every value is discarded; the skipChildren call in parse steps over nested
   * objects and arrays.
   */
  @Override
  public void parseField(SalesSkillQuestionModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(SalesSkillQuestionModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
