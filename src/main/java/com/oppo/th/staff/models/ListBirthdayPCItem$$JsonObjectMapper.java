package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

/**
 * Reads and writes ListBirthdayPCItem through Jackson's streaming API. Keys other than staff_code,
 * staff_name and birthday are skipped; each object yields one item, so the list keeps its length.
 */
public final class ListBirthdayPCItem$$JsonObjectMapper extends JsonMapper<ListBirthdayPCItem> {

  @Override
  public ListBirthdayPCItem parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    ListBirthdayPCItem instance = new ListBirthdayPCItem();
    // A fresh parser has no current token yet, so advance once. A parser already positioned by an
    // outer mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, JSON null included, is skipped whole and yields null rather
    // than an empty item.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Move from the key onto its value before handing off.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array a key holds so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ListBirthdayPCItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("birthday".equals(fieldName)) {
      instance.setBirthday(jsonParser.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaffCode(jsonParser.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaffName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ListBirthdayPCItem object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // Passing false lets a caller that already opened an object append these fields to it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBirthday() != null) {
      jsonGenerator.writeStringField("birthday", object.getBirthday());
    }
    if (object.getStaffCode() != null) {
      jsonGenerator.writeStringField("staff_code", object.getStaffCode());
    }
    if (object.getStaffName() != null) {
      jsonGenerator.writeStringField("staff_name", object.getStaffName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
