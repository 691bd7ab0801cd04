/*
 * Maps one pc_list entry between JSON and CheckListPcModel.PcListItem. parse walks the object's
 * fields, and parseField copies staff_id, staff_code and staff_name as strings. serialize writes
 * back only the fields that are not null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CheckListPcModel$PcListItem$$JsonObjectMapper extends JsonMapper<CheckListPcModel.PcListItem> {
  @Override
  public CheckListPcModel.PcListItem parse(JsonParser jsonParser) throws IOException {
    CheckListPcModel.PcListItem instance = new CheckListPcModel.PcListItem();
    // A parser not yet advanced is moved to its first token so the object check sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null inside the list, returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over nested values under keys this mapper ignores, keeping the loop on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CheckListPcModel.PcListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("staff_id".equals(fieldName)) {
      // staff_id is kept as text. getValueAsString(null) turns a JSON number into its string form
      // and gives null for JSON null or a nested value.
      instance.setStaff_id(jsonParser.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaff_code(jsonParser.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaff_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CheckListPcModel.PcListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each key is written only when present, so an item whose fields are all null serialises as {}
    // when writeStartAndEnd is true.
    if (object.getStaff_id() != null) {
      jsonGenerator.writeStringField("staff_id", object.getStaff_id());
    }
    if (object.getStaff_code() != null) {
      jsonGenerator.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getStaff_name() != null) {
      jsonGenerator.writeStringField("staff_name", object.getStaff_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
