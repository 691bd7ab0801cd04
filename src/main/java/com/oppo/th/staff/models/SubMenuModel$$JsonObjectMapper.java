/*
 * Converts SubMenuModel to and from JSON through LoganSquare's Jackson streaming API. parse visits
 * each key of the object and hands its value to parseField, which sets one of seven properties and
 * ignores any other key. serialize writes the five string properties only when they are non-null
 * and always writes id and topic_id, so an object read without those keys is written back with 0
 * for both.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SubMenuModel$$JsonObjectMapper extends JsonMapper<SubMenuModel> {
  @Override
  public SubMenuModel parse(JsonParser jsonParser) throws IOException {
    SubMenuModel instance = new SubMenuModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each turn starts on a field name. parseField then reads the value, and any nested object or
    // array it left unread is skipped before the next turn.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SubMenuModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.setContent(jsonParser.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      // created_at is kept as raw text; no date parsing happens here.
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // An id that is not an integer, or is a JSON null, becomes 0 through the default of
      // getValueAsInt.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("img_head".equals(fieldName)) {
      instance.setImgHead(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("topic_id".equals(fieldName)) {
      instance.setTopicId(jsonParser.getValueAsInt());
    } else if ("visitor".equals(fieldName)) {
      instance.setVisitor(jsonParser.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd set to false, only the fields are written, into an object the caller has
   * already opened.
   */
  @Override
  public void serialize(SubMenuModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getContent() != null) {
      generator.writeStringField("content", object.getContent());
    }
    if (object.getCreatedAt() != null) {
      generator.writeStringField("created_at", object.getCreatedAt());
    }
    generator.writeNumberField("id", object.getId());
    if (object.getImgHead() != null) {
      generator.writeStringField("img_head", object.getImgHead());
    }
    if (object.getName() != null) {
      generator.writeStringField("name", object.getName());
    }
    generator.writeNumberField("topic_id", object.getTopicId());
    if (object.getVisitor() != null) {
      generator.writeStringField("visitor", object.getVisitor());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
