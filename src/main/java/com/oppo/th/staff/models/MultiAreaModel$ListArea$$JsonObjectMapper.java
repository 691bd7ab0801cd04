/*
 * Reads and writes one MultiAreaModel.ListArea as a JSON object with the string keys "area_id" and
 * "area_name". MultiAreaModel$$JsonObjectMapper calls parse for each element of "list_area" and
 * calls serialize, with writeStartAndEnd true, for each non-null element.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MultiAreaModel$ListArea$$JsonObjectMapper extends JsonMapper<MultiAreaModel.ListArea> {
  @Override
  public MultiAreaModel.ListArea parse(JsonParser jsonParser) throws IOException {
    MultiAreaModel.ListArea instance = new MultiAreaModel.ListArea();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returning null for a non-object is what puts null entries into the outer list when an array
    // element is JSON null or a scalar.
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
  public void parseField(MultiAreaModel.ListArea instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("area_id".equals(fieldName)) {
      instance.setArea_id(jsonParser.getValueAsString(null));
    } else if ("area_name".equals(fieldName)) {
      instance.setArea_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MultiAreaModel.ListArea object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields go into an object the caller has already opened. A
    // null field is omitted, so reading the output back leaves it null again.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getArea_id() != null) {
      jsonGenerator.writeStringField("area_id", object.getArea_id());
    }
    if (object.getArea_name() != null) {
      jsonGenerator.writeStringField("area_name", object.getArea_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
