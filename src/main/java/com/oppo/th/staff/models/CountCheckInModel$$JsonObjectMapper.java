/*
 * Maps the success, visitor, pc_check_in and pc_leave keys of a JSON object onto a
 * CountCheckInModel through its setters, and writes them back. parse advances through the object,
 * hands each key to parseField, then skips whatever value parseField left unread. serialize writes
 * the non-null ones in the order pc_check_in, pc_leave, success, visitor.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes CountCheckInModel by fixed key names. Numbers sent for the counts are read as
 * their text. Unknown keys are skipped, and a value that is not an object parses to null.
 */
public final class CountCheckInModel$$JsonObjectMapper extends JsonMapper<CountCheckInModel> {
  @Override
  public CountCheckInModel parse(JsonParser jsonParser) throws IOException {
    CountCheckInModel instance = new CountCheckInModel();
    // A parser that has not been advanced yet is moved onto its first token so the object check
    // below can see it.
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
      // For a value that is an object or array this jumps to its end, so nested keys are never
      // read as count fields.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CountCheckInModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pc_check_in".equals(fieldName)) {
      // A count sent as 7 is stored as "7", and a JSON null stores null.
      instance.setPc_check_in(jsonParser.getValueAsString(null));
    } else if ("pc_leave".equals(fieldName)) {
      instance.setPc_leave(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("visitor".equals(fieldName)) {
      instance.setVisitor(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CountCheckInModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, for a caller that opens and closes the object itself.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getPc_check_in() != null) {
      generator.writeStringField("pc_check_in", object.getPc_check_in());
    }
    if (object.getPc_leave() != null) {
      generator.writeStringField("pc_leave", object.getPc_leave());
    }
    if (object.getSuccess() != null) {
      generator.writeStringField("success", object.getSuccess());
    }
    if (object.getVisitor() != null) {
      generator.writeStringField("visitor", object.getVisitor());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
