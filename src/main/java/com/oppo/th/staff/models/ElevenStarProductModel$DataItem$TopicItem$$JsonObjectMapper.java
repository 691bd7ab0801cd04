/*
 * Maps one topic between the JSON keys topic_id and topic_name and the camel-case fields of
 * TopicItem. parse and parseField read it and serialize writes it, so renaming a key needs both
 * sides changed.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ElevenStarProductModel$DataItem$TopicItem$$JsonObjectMapper extends JsonMapper<ElevenStarProductModel.DataItem.TopicItem> {
  @Override
  public ElevenStarProductModel.DataItem.TopicItem parse(JsonParser jsonParser) throws IOException {
    ElevenStarProductModel.DataItem.TopicItem instance = new ElevenStarProductModel.DataItem.TopicItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Non-object input is skipped and gives null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value under an unknown key so the loop carries on at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ElevenStarProductModel.DataItem.TopicItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("topic_id".equals(fieldName)) {
      // A missing, null or non-numeric topic_id leaves 0 here.
      instance.setTopicId(jsonParser.getValueAsInt());
    } else if ("topic_name".equals(fieldName)) {
      instance.setTopicName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ElevenStarProductModel.DataItem.TopicItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // topic_id is always written, but topic_name only when it is not null.
    jsonGenerator.writeNumberField("topic_id", object.getTopicId());
    if (object.getTopicName() != null) {
      jsonGenerator.writeStringField("topic_name", object.getTopicName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
