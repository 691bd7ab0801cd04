/*
 * Converts JSON objects to and from SalesExpenseGetstaff and covers all eighteen keys of the
 * model. parse advances field by field, and parseField dispatches on the key name. Eight keys are
 * read as text, created_by and id are read as ints, and the remaining eight go through
 * LoganSquare's general Object mapper. serialize writes the keys back in the same alphabetical
 * order, leaving out null text and Object fields but always writing the two ints.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SalesExpenseGetstaff$$JsonObjectMapper extends JsonMapper<SalesExpenseGetstaff> {
  /**
   * This single mapper is looked up once and handles all eight fields declared as Object, both
   * when reading and when writing.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public SalesExpenseGetstaff parse(JsonParser jsonParser) throws IOException {
    com.oppo.th.staff.models.SalesExpenseGetstaff instance = new com.oppo.th.staff.models.SalesExpenseGetstaff();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value yields null, so a non-object sales_expense_getstaff leaves the wrapping
      // model's record null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps over objects or arrays under keys that parseField ignores.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(com.oppo.th.staff.models.SalesExpenseGetstaff instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("admin_at".equals(fieldName)) {
      // The Object mapper's result is stored without conversion, so the field's runtime type
      // follows whatever that mapper builds from the input.
      instance.setAdminAt(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    } else if ("admin_by".equals(fieldName)) {
      instance.setAdminBy(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    } else if ("area_name".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null and for objects or arrays, and gives the
      // text of other scalars, so a number 12 is stored as "12".
      instance.setAreaName(jsonParser.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("created_by".equals(fieldName)) {
      // getValueAsInt() turns numeric text like "42" into 42 and gives 0 for JSON null or for text
      // that is not a number. A key that is absent never reaches this point and leaves the field
      // at 0.
      instance.setCreatedBy(jsonParser.getValueAsInt());
    } else if ("hr_at".equals(fieldName)) {
      instance.setHrAt(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    } else if ("hr_by".equals(fieldName)) {
      instance.setHrBy(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    } else if ("id".equals(fieldName)) {
      // id is read the same way as created_by, so a JSON value of 7.9 is truncated to 7.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("mgt_at".equals(fieldName)) {
      instance.setMgtAt(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    } else if ("mgt_by".equals(fieldName)) {
      instance.setMgtBy(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    } else if ("month_year".equals(fieldName)) {
      instance.setMonthYear(jsonParser.getValueAsString(null));
    } else if ("phone_number".equals(fieldName)) {
      instance.setPhoneNumber(jsonParser.getValueAsString(null));
    } else if ("rd_name".equals(fieldName)) {
      instance.setRdName(jsonParser.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaffCode(jsonParser.getValueAsString(null));
    } else if ("staff_group".equals(fieldName)) {
      instance.setStaffGroup(jsonParser.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaffName(jsonParser.getValueAsString(null));
    } else if ("updated_at".equals(fieldName)) {
      instance.setUpdatedAt(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    } else if ("updated_by".equals(fieldName)) {
      instance.setUpdatedBy(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(com.oppo.th.staff.models.SalesExpenseGetstaff object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Object fields are written with the Object mapper after their key. A null field is left out
    // entirely, so it does not come back as an explicit JSON null.
    if (object.getAdminAt() != null) {
      jsonGenerator.writeFieldName("admin_at");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getAdminAt(), jsonGenerator, true);
    }
    if (object.getAdminBy() != null) {
      jsonGenerator.writeFieldName("admin_by");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getAdminBy(), jsonGenerator, true);
    }
    if (object.getAreaName() != null) {
      jsonGenerator.writeStringField("area_name", object.getAreaName());
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreatedAt());
    }
    // Primitive ints have no null state, so created_by and id are always written; created_by is
    // written as 0 when it was absent on input.
    jsonGenerator.writeNumberField("created_by", object.getCreatedBy());
    if (object.getHrAt() != null) {
      jsonGenerator.writeFieldName("hr_at");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getHrAt(), jsonGenerator, true);
    }
    if (object.getHrBy() != null) {
      jsonGenerator.writeFieldName("hr_by");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getHrBy(), jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getMgtAt() != null) {
      jsonGenerator.writeFieldName("mgt_at");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getMgtAt(), jsonGenerator, true);
    }
    if (object.getMgtBy() != null) {
      jsonGenerator.writeFieldName("mgt_by");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getMgtBy(), jsonGenerator, true);
    }
    // String fields follow one pattern: they are written with writeStringField when non-null and
    // omitted otherwise.
    if (object.getMonthYear() != null) {
      jsonGenerator.writeStringField("month_year", object.getMonthYear());
    }
    if (object.getPhoneNumber() != null) {
      jsonGenerator.writeStringField("phone_number", object.getPhoneNumber());
    }
    if (object.getRdName() != null) {
      jsonGenerator.writeStringField("rd_name", object.getRdName());
    }
    if (object.getStaffCode() != null) {
      jsonGenerator.writeStringField("staff_code", object.getStaffCode());
    }
    if (object.getStaffGroup() != null) {
      jsonGenerator.writeStringField("staff_group", object.getStaffGroup());
    }
    if (object.getStaffName() != null) {
      jsonGenerator.writeStringField("staff_name", object.getStaffName());
    }
    if (object.getUpdatedAt() != null) {
      jsonGenerator.writeFieldName("updated_at");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getUpdatedAt(), jsonGenerator, true);
    }
    if (object.getUpdatedBy() != null) {
      jsonGenerator.writeFieldName("updated_by");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getUpdatedBy(), jsonGenerator, true);
    }
    // The closing brace is written only when this call opened one. A caller that embeds these
    // fields in its own object passes false and closes that object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
