/*
 * Reads and writes one product entry: an int id, a name and a topic array whose elements go
 * through the TopicItem mapper. parse sets up the walk over the object and passes each value to
 * parseField. serialize writes the fields back, and id is always written.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ElevenStarProductModel$DataItem$$JsonObjectMapper extends JsonMapper<ElevenStarProductModel.DataItem> {
  /**
   * Resolved once at class load and reused for every topic element.
   */
  private static final JsonMapper<ElevenStarProductModel.DataItem.TopicItem> TOPIC_ITEM_MAPPER = LoganSquare.mapperFor(ElevenStarProductModel.DataItem.TopicItem.class);

  @Override
  public ElevenStarProductModel.DataItem parse(JsonParser jsonParser) throws IOException {
    ElevenStarProductModel.DataItem instance = new ElevenStarProductModel.DataItem();
    if (jsonParser.getCurrentToken() == null) {
      // When parsing starts from a fresh stream, advances onto the first token.
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Anything other than an object, such as a null element in the data array, returns null, and
      // the caller adds that null to its list as it is.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unread nested values are skipped here, so an unknown key holding an object or array cannot
      // knock the loop off the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ElevenStarProductModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "12" into 12. It gives 0 for null or for text
      // that is not a number, and an absent id also stays 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("topic".equals(fieldName)) {
      // A non-array topic value clears the list to null instead of keeping an earlier one.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ElevenStarProductModel.DataItem.TopicItem> collection = new ArrayList<ElevenStarProductModel.DataItem.TopicItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(TOPIC_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setTopic(collection);
      } else {
        instance.setTopic(null);
      }
    }
  }

  @Override
  public void serialize(ElevenStarProductModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id is a primitive, so it is written even when it was never set, as 0.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    List<ElevenStarProductModel.DataItem.TopicItem> topicList = object.getTopic();
    if (topicList != null) {
      jsonGenerator.writeFieldName("topic");
      jsonGenerator.writeStartArray();
      for (ElevenStarProductModel.DataItem.TopicItem element : topicList) {
        // Null topics are skipped, so the written array can be shorter than the list.
        if (element != null) {
          TOPIC_ITEM_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // When writeStartAndEnd is false the caller owns the braces, and these fields join the
    // caller's open object.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
