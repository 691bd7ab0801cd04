/*
 * Fills an IotCreateModel from a JSON object's status and msg keys and writes a model back as an
 * object with the same two string keys. Other keys are read past and dropped, and a field that is
 * null is left out when writing.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes IotCreateModel. A numeric status is read as its text, so 0 becomes "0".
 */
public final class IotCreateModel$$JsonObjectMapper extends JsonMapper<IotCreateModel> {
  @Override
  public IotCreateModel parse(JsonParser jsonParser) throws IOException {
    IotCreateModel instance = new IotCreateModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A reply that is an array or a bare value gives null, so callers get null instead of a model
    // with empty fields.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This leaves the parser on the value's last token, so the loop's next call lands on the
      // following key or on the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(IotCreateModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("msg".equals(fieldName)) {
      instance.setMsg(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(IotCreateModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getStatus() != null) {
      generator.writeStringField("status", object.getStatus());
    }
    if (object.getMsg() != null) {
      generator.writeStringField("msg", object.getMsg());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
