/*
 * Converts one checklist row, CheckListTopicModel.DataItem, to and from a JSON object with the
 * keys choice, question, title and type. parse loops over the keys and lets parseField set each
 * known one; serialize writes the three strings only when they are not null, but always writes
 * type.
 */
package com.oppo.th.staff.models;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
public final class CheckListTopicModel$DataItem$$JsonObjectMapper extends JsonMapper<CheckListTopicModel.DataItem> {
  @Override
  public CheckListTopicModel.DataItem parse(JsonParser jsonParser) throws IOException {
    CheckListTopicModel.DataItem instance = new CheckListTopicModel.DataItem();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CheckListTopicModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("choice".equals(fieldName)) {
      instance.setChoice(jsonParser.getValueAsString(null));
    } else if ("question".equals(fieldName)) {
      instance.setQuestion(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "3" into 3 and gives 0 for null or
      // non-numeric text; a row with no type key also keeps the int default of 0, which the model
      // treats as a topic header.
      instance.setType(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CheckListTopicModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getChoice() != null) {
      jsonGenerator.writeStringField("choice", object.getChoice());
    }
    if (object.getQuestion() != null) {
      jsonGenerator.writeStringField("question", object.getQuestion());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    // Written even when 0, since an int has no null.
    jsonGenerator.writeNumberField("type", object.getType());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
