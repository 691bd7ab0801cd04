/*
 * Converts a MultiAreaModel to and from JSON with the keys "success" and "list_area". parseField
 * walks the array itself and passes each element to the ListArea mapper. serialize mirrors this by
 * writing the array and letting the same mapper write each element.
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

public final class MultiAreaModel$$JsonObjectMapper extends JsonMapper<MultiAreaModel> {
  private static final JsonMapper<MultiAreaModel.ListArea> LIST_AREA_MAPPER = LoganSquare.mapperFor(MultiAreaModel.ListArea.class);

  @Override
  public MultiAreaModel parse(JsonParser jsonParser) throws IOException {
    MultiAreaModel instance = new MultiAreaModel();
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
      // After parseField has walked an array, the parser sits on END_ARRAY, where skipChildren
      // does nothing. A non-matching key that holds an object or array is skipped whole here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MultiAreaModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("list_area".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MultiAreaModel.ListArea> collection = new ArrayList<MultiAreaModel.ListArea>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each nextToken lands on the start of an element, and the element mapper consumes it up
          // to its END_OBJECT. A null or scalar element adds null, so [{"area_id":"1"},null] gives
          // a list of size 2 whose second entry is null.
          collection.add(LIST_AREA_MAPPER.parse(jsonParser));
        }
        instance.setList_area(collection);
      } else {
        instance.setList_area(null);
      }
    }
  }

  @Override
  public void serialize(MultiAreaModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    List<MultiAreaModel.ListArea> list_areaList = object.getList_area();
    if (list_areaList != null) {
      jsonGenerator.writeFieldName("list_area");
      jsonGenerator.writeStartArray();
      for (MultiAreaModel.ListArea element : list_areaList) {
        // Null entries are dropped, so that list is written back as a one-element array.
        if (element != null) {
          LIST_AREA_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
