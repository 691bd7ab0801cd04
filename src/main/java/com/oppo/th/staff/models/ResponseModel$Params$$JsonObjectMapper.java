/*
 * Reads and writes the params part of a check-list answer: a JSON object with the string fields
 * pc_id and topic_id. The ResponseModel mapper calls parse with the parser on the params value and
 * calls serialize with true after writing the "params" key.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseModel$Params$$JsonObjectMapper extends JsonMapper<ResponseModel.Params> {
  @Override
  public ResponseModel.Params parse(JsonParser jsonParser) throws IOException {
    ResponseModel.Params instance = new ResponseModel.Params();
    // When called from the outer mapper the current token is already set, so this step is skipped.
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
  public void parseField(ResponseModel.Params instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pc_id".equals(fieldName)) {
      // A numeric id is stored as its text, so "pc_id": 12 gives "12"; JSON null gives null.
      instance.setPc_id(jsonParser.getValueAsString(null));
    } else if ("topic_id".equals(fieldName)) {
      instance.setTopic_id(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResponseModel.Params object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null id is omitted, so params with neither id is written as an empty object.
    if (object.getPc_id() != null) {
      jsonGenerator.writeStringField("pc_id", object.getPc_id());
    }
    if (object.getTopic_id() != null) {
      jsonGenerator.writeStringField("topic_id", object.getTopic_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
