/*
 * Reads and writes one push message as a JSON object with the string fields date, message and
 * title, using LoganSquare on top of a Jackson parser and generator. parse walks the object's
 * fields and hands each one to parseField. serialize writes back only the fields that are not
 * null, so a message without a title is written with no title key.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PushNotificationModel$PushMsg$$JsonObjectMapper extends JsonMapper<PushNotificationModel.PushMsg> {

  @Override
  public PushNotificationModel.PushMsg parse(JsonParser jp) throws IOException {
    // The object is built before the token check, so a value that is not an object discards it.
    PushNotificationModel.PushMsg object = new PushNotificationModel.PushMsg();
    // A parser that has not been read yet has no current token, so the first token is pulled here;
    // a caller that has already moved onto the value skips this step.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A value that is not an object is skipped and yields null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass reads a field name, moves onto its value and lets parseField read it; an unknown
    // key changes nothing.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // If parseField left a nested object or array unread, for example "title": {"x": 1}, this
      // skips it so the next nextToken lands on the following field name. After a plain value it
      // does nothing.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(PushNotificationModel.PushMsg object, String fieldName, JsonParser jp) throws IOException {
    if ("date".equals(fieldName)) {
      // getValueAsString turns a number or boolean into its text and turns JSON null into null, so
      // "date": 20 stores "20".
      object.setDate(jp.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      object.setMessage(jp.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      object.setTitle(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PushNotificationModel.PushMsg object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // When this is false the caller has already opened the object, and only these fields are
    // written into it.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getDate() != null) {
      jgen.writeStringField("date", object.getDate());
    }
    if (object.getMessage() != null) {
      jgen.writeStringField("message", object.getMessage());
    }
    if (object.getTitle() != null) {
      jgen.writeStringField("title", object.getTitle());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
