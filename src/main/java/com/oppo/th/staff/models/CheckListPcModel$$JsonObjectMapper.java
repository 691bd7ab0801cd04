/*
 * Reads and writes CheckListPcModel as JSON, using Jackson's streaming API under LoganSquare's
 * JsonMapper contract. parse loops over the top-level fields and passes each one to parseField.
 * parseField takes success as text and builds pc_list by handing each element to the PcListItem
 * mapper. serialize writes the two keys back and skips any that are null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CheckListPcModel$$JsonObjectMapper extends JsonMapper<CheckListPcModel> {
  /**
   * Fetched once from LoganSquare and shared by parsing and by serialising of every list element.
   */
  private static final JsonMapper<CheckListPcModel.PcListItem> PC_LIST_MAPPER = LoganSquare.mapperFor(CheckListPcModel.PcListItem.class);

  @Override
  public CheckListPcModel parse(JsonParser jsonParser) throws IOException {
    CheckListPcModel instance = new CheckListPcModel();
    // A fresh parser sits before its first token, so it is advanced once before the check for an
    // object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object gives null, and its whole value is skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value that parseField left unread, so unknown keys are ignored without
      // breaking the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CheckListPcModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("pc_list".equals(fieldName)) {
      // When pc_list is null or not an array, the field is set to null; an empty array gives an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CheckListPcModel.PcListItem> collection = new ArrayList<CheckListPcModel.PcListItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object comes back null and is kept in the list.
          collection.add(PC_LIST_MAPPER.parse(jsonParser));
        }
        instance.setPc_list(collection);
      } else {
        instance.setPc_list(null);
      }
    }
  }

  @Override
  public void serialize(CheckListPcModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    List<CheckListPcModel.PcListItem> pc_listList = object.getPc_list();
    if (pc_listList != null) {
      jsonGenerator.writeFieldName("pc_list");
      jsonGenerator.writeStartArray();
      // Null elements are left out of the written array. A list of three items with one null
      // therefore serialises as two items.
      for (CheckListPcModel.PcListItem element : pc_listList) {
        if (element != null) {
          PC_LIST_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
