/*
 * Converts a CheckListTopicModel to and from JSON by exact key names. parse reads each key of the
 * object and passes its value to parseField, which fills the instance through its setters, and
 * rows under data go through DATA_ITEM_MAPPER in both directions. serialize writes data, msg,
 * success, topic_id and topic_name in that order and leaves out each one that is null.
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

public final class CheckListTopicModel$$JsonObjectMapper extends JsonMapper<CheckListTopicModel> {
  private static final JsonMapper<CheckListTopicModel.DataItem> DATA_ITEM_MAPPER = LoganSquare.mapperFor(CheckListTopicModel.DataItem.class);

  @Override
  public CheckListTopicModel parse(JsonParser jsonParser) throws IOException {
    CheckListTopicModel instance = new CheckListTopicModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, JSON null included, yields null instead of a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value when parseField ignored a key whose value is an object or array, so
      // the next step lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CheckListTopicModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CheckListTopicModel.DataItem> collection = new ArrayList<CheckListTopicModel.DataItem>();
        // An element that is not an object is added as null, so [{...}, null] gives a list of two.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(DATA_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setData(collection);
      } else {
        instance.setData(null);
      }
    } else if ("msg".equals(fieldName)) {
      // Numbers and booleans come back as their text; a JSON null gives null.
      instance.setMsg(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("topic_id".equals(fieldName)) {
      instance.setTopic_id(jsonParser.getValueAsString(null));
    } else if ("topic_name".equals(fieldName)) {
      instance.setTopic_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CheckListTopicModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CheckListTopicModel.DataItem> list = object.getData();
    if (list != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (CheckListTopicModel.DataItem element : list) {
        // Null rows are dropped, so a list read back can be shorter than the one written.
        if (element != null) {
          DATA_ITEM_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getMsg() != null) {
      jsonGenerator.writeStringField("msg", object.getMsg());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (object.getTopic_id() != null) {
      jsonGenerator.writeStringField("topic_id", object.getTopic_id());
    }
    if (object.getTopic_name() != null) {
      jsonGenerator.writeStringField("topic_name", object.getTopic_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
