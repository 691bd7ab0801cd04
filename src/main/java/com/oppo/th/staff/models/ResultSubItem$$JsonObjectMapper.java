/*
 * Converts ResultSubItem objects to and from JSON through LoganSquare's JsonMapper contract, using
 * Jackson streaming. parse checks for an opening object, then feeds each key and value to
 * parseField, which sets the one matching property and ignores any other key. serialize always
 * writes the five int fields and writes name only when it is non-null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class ResultSubItem$$JsonObjectMapper extends JsonMapper<ResultSubItem> {
  @Override
  public ResultSubItem parse(JsonParser jsonParser) throws IOException {
    ResultSubItem instance = new ResultSubItem();
    // On a fresh stream there is no current token, so the parser advances once before the object
    // check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object returns null, and skipChildren consumes an array so the stream
    // stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array under an ignored key so the next step reads the following
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResultSubItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Missing keys leave the int fields at 0, and non-numeric values become 0 via getValueAsInt.
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("learning_permission".equals(fieldName)) {
      instance.setLearningPermission(jsonParser.getValueAsInt());
    } else if ("learning_type".equals(fieldName)) {
      instance.setLearningType(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("sub_id".equals(fieldName)) {
      instance.setSubId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ResultSubItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("learning_permission", object.getLearningPermission());
    jsonGenerator.writeNumberField("learning_type", object.getLearningType());
    // A null name is omitted, and parsing that output leaves it null again.
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("status", object.getStatus());
    jsonGenerator.writeNumberField("sub_id", object.getSubId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
