/*
 * Maps an ImeiDemoListModel to and from JSON with a streaming Jackson parser and generator, for
 * use by LoganSquare. parse checks that the input is an object, then walks its fields one at a
 * time and hands each to parseField, which matches the key and calls one setter. serialize writes
 * the same six keys back out, optionally inside its own braces.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ImeiDemoListModel$$JsonObjectMapper extends JsonMapper<ImeiDemoListModel> {

  @Override
  public ImeiDemoListModel parse(JsonParser jp) throws IOException {
    // The object is created before the input is checked, so it is thrown away when the input is
    // not an object.
    ImeiDemoListModel object = new ImeiDemoListModel();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // token before the shape check.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any non-object value, such as an array or a string, has its whole subtree skipped and yields
    // null rather than an empty model.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value, and leaves the cursor on that value's
    // last token. For {"id":7,"extra":{"a":1}} the loop sets id to 7, ignores "extra", and stops
    // at the closing brace.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // For a value that is an object or array, this jumps to its matching end token, so unknown
      // nested values do not confuse the loop. For a scalar it does nothing.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ImeiDemoListModel object, String fieldName, JsonParser jp) throws IOException {
    if ("created_at".equals(fieldName)) {
      object.setCreatedAt(jp.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      object.setId(jp.getValueAsInt());
    } else if ("imei".equals(fieldName)) {
      // getValueAsLong also accepts a numeric string, so "imei":"123" gives 123. A value that
      // cannot be converted gives 0.
      object.setImei(jp.getValueAsLong());
    } else if ("store_name".equals(fieldName)) {
      object.setStoreName(jp.getValueAsString(null));
    } else if ("system_model".equals(fieldName)) {
      object.setSystemModel(jp.getValueAsString(null));
    } else if ("system_version".equals(fieldName)) {
      object.setSystemVersion(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ImeiDemoListModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // String fields are left out when null, so a round trip keeps absent keys absent.
    if (object.getCreatedAt() != null) {
      jgen.writeStringField("created_at", object.getCreatedAt());
    }
    // id and imei are primitives, so they are always written, and an unset value appears as 0.
    jgen.writeNumberField("id", object.getId());
    jgen.writeNumberField("imei", object.getImei());
    if (object.getStoreName() != null) {
      jgen.writeStringField("store_name", object.getStoreName());
    }
    if (object.getSystemModel() != null) {
      jgen.writeStringField("system_model", object.getSystemModel());
    }
    if (object.getSystemVersion() != null) {
      jgen.writeStringField("system_version", object.getSystemVersion());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
