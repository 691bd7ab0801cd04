/*
 * Converts between Jackson token streams and TimingIotListItem objects. parse reads one JSON
 * object key by key, and parseField stores strings as text and ids and codes as numbers. The audit
 * and email values, whose JSON type is left open, go through a general mapper for Object.
 * serialize writes the same keys in string order. It leaves out null strings and null untyped
 * values but always writes the six numeric fields. A caller that embeds the item passes
 * writeStartAndEnd false and supplies the braces itself.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TimingIotListItem$$JsonObjectMapper extends JsonMapper<TimingIotListItem> {
  /**
   * Handles the fields typed as Object; which Java type a parsed value ends up as depends on the
   * mapper LoganSquare returns for Object.
   */
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public TimingIotListItem parse(JsonParser jsonParser) throws IOException {
    TimingIotListItem instance = new TimingIotListItem();
    // Steps onto the first token only when the parser has not been advanced yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value is skipped and yields null, not an empty item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any array or object value left unread, such as one under an unknown key, so the loop
      // resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TimingIotListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("created_by".equals(fieldName)) {
      // Unlike the string fields, created_by and the other untyped fields are read through
      // OBJECT_MAPPER, so the value keeps whatever shape that mapper gives it rather than being
      // flattened to text.
      instance.setCreatedBy(OBJECT_MAPPER.parse(jsonParser));
    } else if ("created_play".equals(fieldName)) {
      instance.setCreatedPlay(jsonParser.getValueAsString(null));
    } else if ("customer_name".equals(fieldName)) {
      instance.setCustomerName(jsonParser.getValueAsString(null));
    } else if ("deleted_at".equals(fieldName)) {
      instance.setDeletedAt(OBJECT_MAPPER.parse(jsonParser));
    } else if ("deleted_by".equals(fieldName)) {
      instance.setDeletedBy(OBJECT_MAPPER.parse(jsonParser));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(OBJECT_MAPPER.parse(jsonParser));
    } else if ("gcname".equals(fieldName)) {
      instance.setGcname(jsonParser.getValueAsString(null));
    } else if ("gname".equals(fieldName)) {
      instance.setGname(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // Numeric text such as "42" is parsed to 42; other values give 0, the same as an absent key.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("model".equals(fieldName)) {
      instance.setModel(jsonParser.getValueAsString(null));
    } else if ("note".equals(fieldName)) {
      instance.setNote(jsonParser.getValueAsString(null));
    } else if ("phone_number".equals(fieldName)) {
      instance.setPhoneNumber(jsonParser.getValueAsString(null));
    } else if ("product_id".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("serial_no".equals(fieldName)) {
      // Read as a long, so a serial number beyond the int range, such as 3000000000, is kept
      // whole.
      instance.setSerialNo(jsonParser.getValueAsLong());
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaffCode(jsonParser.getValueAsInt());
    } else if ("staff_id".equals(fieldName)) {
      instance.setStaffId(jsonParser.getValueAsInt());
    } else if ("store_id".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsInt());
    } else if ("store_name".equals(fieldName)) {
      instance.setStoreName(jsonParser.getValueAsString(null));
    } else if ("updated_at".equals(fieldName)) {
      instance.setUpdatedAt(jsonParser.getValueAsString(null));
    } else if ("updated_by".equals(fieldName)) {
      instance.setUpdatedBy(OBJECT_MAPPER.parse(jsonParser));
    } else if ("updated_play".equals(fieldName)) {
      instance.setUpdatedPlay(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(TimingIotListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreatedAt());
    }
    if (object.getCreatedBy() != null) {
      jsonGenerator.writeFieldName("created_by");
      // The key is written first, then OBJECT_MAPPER writes the value; a null value skips both, so
      // the key is absent from the output rather than null.
      OBJECT_MAPPER.serialize(object.getCreatedBy(), jsonGenerator, true);
    }
    if (object.getCreatedPlay() != null) {
      jsonGenerator.writeStringField("created_play", object.getCreatedPlay());
    }
    if (object.getCustomerName() != null) {
      jsonGenerator.writeStringField("customer_name", object.getCustomerName());
    }
    if (object.getDeletedAt() != null) {
      jsonGenerator.writeFieldName("deleted_at");
      OBJECT_MAPPER.serialize(object.getDeletedAt(), jsonGenerator, true);
    }
    if (object.getDeletedBy() != null) {
      jsonGenerator.writeFieldName("deleted_by");
      OBJECT_MAPPER.serialize(object.getDeletedBy(), jsonGenerator, true);
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeFieldName("email");
      OBJECT_MAPPER.serialize(object.getEmail(), jsonGenerator, true);
    }
    if (object.getGcname() != null) {
      jsonGenerator.writeStringField("gcname", object.getGcname());
    }
    if (object.getGname() != null) {
      jsonGenerator.writeStringField("gname", object.getGname());
    }
    // Primitive fields have no null state, so id, product_id, serial_no, staff_code, staff_id and
    // store_id always appear in the output, as 0 when never set.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getModel() != null) {
      jsonGenerator.writeStringField("model", object.getModel());
    }
    if (object.getNote() != null) {
      jsonGenerator.writeStringField("note", object.getNote());
    }
    if (object.getPhoneNumber() != null) {
      jsonGenerator.writeStringField("phone_number", object.getPhoneNumber());
    }
    jsonGenerator.writeNumberField("product_id", object.getProductId());
    // Written through the long overload, so the full serial number is kept.
    jsonGenerator.writeNumberField("serial_no", object.getSerialNo());
    jsonGenerator.writeNumberField("staff_code", object.getStaffCode());
    jsonGenerator.writeNumberField("staff_id", object.getStaffId());
    jsonGenerator.writeNumberField("store_id", object.getStoreId());
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("store_name", object.getStoreName());
    }
    if (object.getUpdatedAt() != null) {
      jsonGenerator.writeStringField("updated_at", object.getUpdatedAt());
    }
    if (object.getUpdatedBy() != null) {
      jsonGenerator.writeFieldName("updated_by");
      OBJECT_MAPPER.serialize(object.getUpdatedBy(), jsonGenerator, true);
    }
    if (object.getUpdatedPlay() != null) {
      jsonGenerator.writeStringField("updated_play", object.getUpdatedPlay());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
