/*
 * Converts ElevenStarDashboardModel to and from JSON. Besides four text keys, the pt, sc and tc
 * keys hold arrays of integers, each read into a List<Integer> by the same loop, so the three
 * branches must be kept in step. parse drives the object walk and passes each value to parseField.
 * serialize writes keys alphabetically and leaves out null strings and null lists.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ElevenStarDashboardModel$$JsonObjectMapper extends JsonMapper<ElevenStarDashboardModel> {
  @Override
  public ElevenStarDashboardModel parse(JsonParser jsonParser) throws IOException {
    ElevenStarDashboardModel instance = new ElevenStarDashboardModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over nested values that parseField leaves unread, such as an object under an
      // unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ElevenStarDashboardModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("count".equals(fieldName)) {
      // count arrives as text; a JSON number 5 is stored as "5".
      instance.setCount(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("pt".equals(fieldName)) {
      // Only an array builds a list; null or any other value sets pt to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is coerced to an int, so [1, "1", null, "x"] becomes [1, 1, 0, 0] and no
          // null entries are stored.
          collection.add(jsonParser.getValueAsInt());
        }
        instance.setPt(collection);
      } else {
        // A null list differs from an empty one: [] gives an empty list, which serialize writes
        // back as "pt":[].
        instance.setPt(null);
      }
    } else if ("sc".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Same coercion as for pt; true becomes 1 and false becomes 0.
          collection.add(jsonParser.getValueAsInt());
        }
        instance.setSc(collection);
      } else {
        instance.setSc(null);
      }
    } else if ("store".equals(fieldName)) {
      instance.setStore(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("tc".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // Same element loop as pt and sc; the list length follows the reply, and no fixed size is
        // enforced here.
        ArrayList<Integer> collection = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(jsonParser.getValueAsInt());
        }
        instance.setTc(collection);
      } else {
        instance.setTc(null);
      }
    }
  }

  @Override
  public void serialize(ElevenStarDashboardModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False leaves the enclosing braces to the caller.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCount() != null) {
      jsonGenerator.writeStringField("count", object.getCount());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    List<Integer> ptList = object.getPt();
    if (ptList != null) {
      jsonGenerator.writeFieldName("pt");
      jsonGenerator.writeStartArray();
      for (Integer element : ptList) {
        // Parsing stores no null elements, so this matters only for a list passed to setPt with
        // nulls in it; such a null is dropped, so [1, null, 0] is written as [1, 0].
        if (element != null) {
          jsonGenerator.writeNumber(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Integer> scList = object.getSc();
    if (scList != null) {
      jsonGenerator.writeFieldName("sc");
      jsonGenerator.writeStartArray();
      for (Integer element : scList) {
        if (element != null) {
          // Same null skip as for pt; when an element is dropped, the positions of the later ones
          // shift.
          jsonGenerator.writeNumber(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getStore() != null) {
      jsonGenerator.writeStringField("store", object.getStore());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    List<Integer> tcList = object.getTc();
    if (tcList != null) {
      jsonGenerator.writeFieldName("tc");
      jsonGenerator.writeStartArray();
      for (Integer element : tcList) {
        if (element != null) {
          jsonGenerator.writeNumber(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
