/*
 * Converts a MultiBuildingTypeModel to and from JSON with the keys "success" and "building_type".
 * parse loops over the object's fields, and parseField reads the array element by element through
 * the BuildingType mapper. serialize writes the fields back and leaves out nulls.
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

public final class MultiBuildingTypeModel$$JsonObjectMapper extends JsonMapper<MultiBuildingTypeModel> {
  private static final JsonMapper<MultiBuildingTypeModel.BuildingType> BUILDING_TYPE_MAPPER = LoganSquare.mapperFor(MultiBuildingTypeModel.BuildingType.class);

  @Override
  public MultiBuildingTypeModel parse(JsonParser jsonParser) throws IOException {
    MultiBuildingTypeModel instance = new MultiBuildingTypeModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level JSON null or array gives null rather than an empty model. skipChildren first
    // moves past an array so the caller's stream is not left in the middle of a value.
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
  public void parseField(MultiBuildingTypeModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      // A "success" given as a number or boolean is stored as its text; for example, true becomes
      // "true".
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("building_type".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MultiBuildingTypeModel.BuildingType> collection = new ArrayList<MultiBuildingTypeModel.BuildingType>();
        // The loop relies on the element mapper leaving the parser on each element's last token,
        // so the next nextToken reaches either the following element or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(BUILDING_TYPE_MAPPER.parse(jsonParser));
        }
        instance.setBuilding_type(collection);
      } else {
        instance.setBuilding_type(null);
      }
    }
  }

  @Override
  public void serialize(MultiBuildingTypeModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    List<MultiBuildingTypeModel.BuildingType> building_typeList = object.getBuilding_type();
    if (building_typeList != null) {
      // writeFieldName writes the key, and the array follows as its value. Each element is written
      // as a complete object because writeStartAndEnd is true.
      jsonGenerator.writeFieldName("building_type");
      jsonGenerator.writeStartArray();
      for (MultiBuildingTypeModel.BuildingType element : building_typeList) {
        if (element != null) {
          BUILDING_TYPE_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
