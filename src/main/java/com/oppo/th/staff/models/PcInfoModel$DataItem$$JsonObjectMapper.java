/*
 * Maps one PcInfoModel.DataItem to and from a flat JSON object with four string keys. The
 * PcInfoModel mapper calls parse with the parser already on each element, and calls serialize with
 * writeStartAndEnd true.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PcInfoModel$DataItem$$JsonObjectMapper extends JsonMapper<PcInfoModel.DataItem> {
  @Override
  public PcInfoModel.DataItem parse(JsonParser jsonParser) throws IOException {
    PcInfoModel.DataItem instance = new PcInfoModel.DataItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A bare value such as a string or null yields null; skipChildren first moves past a nested
    // array so the caller's loop stays in step.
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
  public void parseField(PcInfoModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A number or boolean is read as its text, so an id of 7 becomes "7". A JSON null, an object
    // or an array gives null, and unknown keys are ignored.
    if ("content".equals(fieldName)) {
      instance.setContent(jsonParser.getValueAsString(null));
    } else if ("file".equals(fieldName)) {
      instance.setFile(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcInfoModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getContent() != null) {
      jsonGenerator.writeStringField("content", object.getContent());
    }
    if (object.getFile() != null) {
      jsonGenerator.writeStringField("file", object.getFile());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    // With writeStartAndEnd false, only the non-null fields are written, into an object the caller
    // has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
