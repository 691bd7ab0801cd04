/*
 * Converts a MultiBuildingModel to and from JSON with the keys "success" and "building".
 * parseField walks the "building" array itself and passes each element to the Building mapper, and
 * serialize writes the array back through the same mapper.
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

public final class MultiBuildingModel$$JsonObjectMapper extends JsonMapper<MultiBuildingModel> {
  /**
   * Resolved once through LoganSquare when the class loads, and used for both directions.
   */
  private static final JsonMapper<MultiBuildingModel.Building> BUILDING_MAPPER = LoganSquare.mapperFor(MultiBuildingModel.Building.class);

  @Override
  public MultiBuildingModel parse(JsonParser jsonParser) throws IOException {
    MultiBuildingModel instance = new MultiBuildingModel();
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
  public void parseField(MultiBuildingModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("building".equals(fieldName)) {
      // A "building" value that is null, a string or an object sets the list to null; an object is
      // then skipped by the skipChildren in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MultiBuildingModel.Building> collection = new ArrayList<MultiBuildingModel.Building>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An empty array [] leaves an empty list rather than null, because the loop ends at once
          // on END_ARRAY.
          collection.add(BUILDING_MAPPER.parse(jsonParser));
        }
        instance.setBuilding(collection);
      } else {
        instance.setBuilding(null);
      }
    }
  }

  @Override
  public void serialize(MultiBuildingModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    List<MultiBuildingModel.Building> buildingList = object.getBuilding();
    // A null list leaves the key out entirely, and parsing that output leaves the list null.
    if (buildingList != null) {
      jsonGenerator.writeFieldName("building");
      jsonGenerator.writeStartArray();
      for (MultiBuildingModel.Building element : buildingList) {
        // Null entries, which parsing adds for non-object elements, are left out of the written
        // array.
        if (element != null) {
          BUILDING_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
