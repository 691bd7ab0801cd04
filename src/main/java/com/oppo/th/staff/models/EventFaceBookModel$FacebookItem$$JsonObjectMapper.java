/*
 * Maps one list item with a single attach key, kept as a string, to and from FacebookItem. parse
 * reads the object and serialize writes it back.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EventFaceBookModel$FacebookItem$$JsonObjectMapper extends JsonMapper<EventFaceBookModel.FacebookItem> {
  @Override
  public EventFaceBookModel.FacebookItem parse(JsonParser jsonParser) throws IOException {
    EventFaceBookModel.FacebookItem instance = new EventFaceBookModel.FacebookItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A JSON null item gives null here.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // All other keys, with their nested values, are skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EventFaceBookModel.FacebookItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attach".equals(fieldName)) {
      // A numeric attach such as 1 arrives as the string "1".
      instance.setAttach(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(EventFaceBookModel.FacebookItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With attach null the item is written as {}.
    if (object.getAttach() != null) {
      jsonGenerator.writeStringField("attach", object.getAttach());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
