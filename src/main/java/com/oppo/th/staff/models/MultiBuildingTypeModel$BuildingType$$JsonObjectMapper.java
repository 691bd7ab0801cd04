/*
 * Reads and writes one MultiBuildingTypeModel.BuildingType as a JSON object with the string keys
 * "building_type_id" and "building_type_name". parse drives a field loop that calls parseField for
 * each key, and serialize writes the non-null fields.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MultiBuildingTypeModel$BuildingType$$JsonObjectMapper extends JsonMapper<MultiBuildingTypeModel.BuildingType> {
  @Override
  public MultiBuildingTypeModel.BuildingType parse(JsonParser jsonParser) throws IOException {
    MultiBuildingTypeModel.BuildingType instance = new MultiBuildingTypeModel.BuildingType();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returning null here, for an element that is JSON null or a scalar, is why the outer list
      // can hold null entries.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys with object or array values are passed over whole here, so extra keys do not
      // break parsing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MultiBuildingTypeModel.BuildingType instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("building_type_id".equals(fieldName)) {
      instance.setBuilding_type_id(jsonParser.getValueAsString(null));
    } else if ("building_type_name".equals(fieldName)) {
      instance.setBuilding_type_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MultiBuildingTypeModel.BuildingType object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The outer mapper calls this with true for each array element; false lets a caller add these
    // fields to an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBuilding_type_id() != null) {
      jsonGenerator.writeStringField("building_type_id", object.getBuilding_type_id());
    }
    if (object.getBuilding_type_name() != null) {
      jsonGenerator.writeStringField("building_type_name", object.getBuilding_type_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
