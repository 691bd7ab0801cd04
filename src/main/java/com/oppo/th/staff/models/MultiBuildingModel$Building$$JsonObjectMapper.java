/*
 * Reads and writes one MultiBuildingModel.Building as a JSON object with the string keys
 * "building_id" and "building_name". MultiBuildingModel$$JsonObjectMapper calls it once per array
 * element.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MultiBuildingModel$Building$$JsonObjectMapper extends JsonMapper<MultiBuildingModel.Building> {
  @Override
  public MultiBuildingModel.Building parse(JsonParser jsonParser) throws IOException {
    MultiBuildingModel.Building instance = new MultiBuildingModel.Building();
    // When called on an array element, the parser is already on START_OBJECT, so this advance only
    // happens for a stream that has not been started yet.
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
      // Keeps the loop aligned when a field holds a nested value: getValueAsString returns null
      // for it, and skipChildren moves to its end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MultiBuildingModel.Building instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("building_id".equals(fieldName)) {
      // A numeric id such as 12 is read as the string "12".
      instance.setBuilding_id(jsonParser.getValueAsString(null));
    } else if ("building_name".equals(fieldName)) {
      instance.setBuilding_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MultiBuildingModel.Building object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBuilding_id() != null) {
      jsonGenerator.writeStringField("building_id", object.getBuilding_id());
    }
    if (object.getBuilding_name() != null) {
      jsonGenerator.writeStringField("building_name", object.getBuilding_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
