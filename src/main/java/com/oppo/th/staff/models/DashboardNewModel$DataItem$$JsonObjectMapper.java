/*
 * Converts one score card of the newer dashboard, made of a title, a score and a list of topics,
 * to and from JSON. It is called once per element of the parent's data array. It calls the
 * TopicItem mapper for each topic element and follows the same object walk as the other mappers.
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

public final class DashboardNewModel$DataItem$$JsonObjectMapper extends JsonMapper<DashboardNewModel.DataItem> {
  /**
   * Looked up once when the class loads and shared by all topic elements.
   */
  private static final JsonMapper<DashboardNewModel.DataItem.TopicItem> TOPICITEM_MAPPER = LoganSquare.mapperFor(DashboardNewModel.DataItem.TopicItem.class);

  @Override
  public DashboardNewModel.DataItem parse(JsonParser jsonParser) throws IOException {
    DashboardNewModel.DataItem instance = new DashboardNewModel.DataItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element, such as a number inside data, is skipped and null is returned to the
    // parent list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over an unknown key's nested object or array entirely, so when the loop exits the
      // parser is on this card's END_OBJECT and the parent's next nextToken reaches the following
      // element.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DashboardNewModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("score".equals(fieldName)) {
      // A numeric score such as 85 is kept as "85".
      instance.setScore(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("topic".equals(fieldName)) {
      // A topic value that is not an array, such as null or a string, gives a null topic list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DashboardNewModel.DataItem.TopicItem> collection = new ArrayList<DashboardNewModel.DataItem.TopicItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each topic element is parsed in place and ends on its END_OBJECT, so the next
          // nextToken reaches the following element or END_ARRAY.
          collection.add(TOPICITEM_MAPPER.parse(jsonParser));
        }
        instance.setTopic(collection);
      } else {
        instance.setTopic(null);
      }
    }
  }

  @Override
  public void serialize(DashboardNewModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getScore() != null) {
      jsonGenerator.writeStringField("score", object.getScore());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    List<DashboardNewModel.DataItem.TopicItem> listTopic = object.getTopic();
    if (listTopic != null) {
      jsonGenerator.writeFieldName("topic");
      jsonGenerator.writeStartArray();
      for (DashboardNewModel.DataItem.TopicItem element : listTopic) {
        // Null topics are left out of the written array.
        if (element != null) {
          TOPICITEM_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
