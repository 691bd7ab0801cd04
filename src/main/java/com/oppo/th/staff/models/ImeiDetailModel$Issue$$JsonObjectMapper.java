/*
 * Converts ImeiDetailModel.Issue to and from JSON. ImeiDetailModel's mapper calls it for the
 * "issue" value. parse accepts an object and sets each known key through parseField. serialize
 * writes the five keys back out.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ImeiDetailModel$Issue$$JsonObjectMapper extends JsonMapper<ImeiDetailModel.Issue> {

  @Override
  public ImeiDetailModel.Issue parse(JsonParser jp) throws IOException {
    // The instance is created before the shape check and is discarded if the value is not an
    // object.
    ImeiDetailModel.Issue object = new ImeiDetailModel.Issue();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // When the outer mapper passes a non-object "issue" value, this returns null and the parent's
    // issue field becomes null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // Nested values under unknown keys are skipped here so the loop lands on the next field
      // name.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ImeiDetailModel.Issue object, String fieldName, JsonParser jp) throws IOException {
    if ("imei".equals(fieldName)) {
      // Here imei is kept as text, so any digits or formatting in the string are preserved as they
      // are.
      object.setImei(jp.getValueAsString(null));
    } else if ("issue_type".equals(fieldName)) {
      // A missing or non-numeric issue_type is left as 0.
      object.setIssueType(jp.getValueAsInt());
    } else if ("staff_id".equals(fieldName)) {
      object.setStaffId(jp.getValueAsString(null));
    } else if ("store".equals(fieldName)) {
      object.setStore(jp.getValueAsString(null));
    } else if ("timing_date".equals(fieldName)) {
      object.setTimingDate(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ImeiDetailModel.Issue object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getImei() != null) {
      jgen.writeStringField("imei", object.getImei());
    }
    // issue_type is a primitive and is always written. The four string fields are left out when
    // null.
    jgen.writeNumberField("issue_type", object.getIssueType());
    if (object.getStaffId() != null) {
      jgen.writeStringField("staff_id", object.getStaffId());
    }
    if (object.getStore() != null) {
      jgen.writeStringField("store", object.getStore());
    }
    if (object.getTimingDate() != null) {
      jgen.writeStringField("timing_date", object.getTimingDate());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
