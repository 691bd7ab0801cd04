/*
 * Converts a notification JSON object with the keys detail, id and title to and from
 * NotificationModel. parse loops over the keys and passes each one to parseField, and it skips
 * nested values of keys it does not know. serialize writes only the non-null fields, in the order
 * detail, id, title.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NotificationModel$$JsonObjectMapper extends JsonMapper<NotificationModel> {

  @Override
  public NotificationModel parse(JsonParser jp) throws IOException {
    NotificationModel object = new NotificationModel();
    // A fresh parser has no current token yet, so it is moved onto the first one before the object
    // check.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A value that is not an object is skipped and yields null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(NotificationModel object, String fieldName, JsonParser jp) throws IOException {
    if ("detail".equals(fieldName)) {
      object.setDetail(jp.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // The id is kept as text, so a numeric id such as 42 is stored as "42".
      object.setId(jp.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      object.setTitle(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(NotificationModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getDetail() != null) {
      jgen.writeStringField("detail", object.getDetail());
    }
    if (object.getId() != null) {
      jgen.writeStringField("id", object.getId());
    }
    if (object.getTitle() != null) {
      jgen.writeStringField("title", object.getTitle());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
