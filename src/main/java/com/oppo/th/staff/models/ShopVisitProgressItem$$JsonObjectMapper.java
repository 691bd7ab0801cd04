/*
 * Converts ShopVisitProgressItem to and from JSON objects with the Jackson streaming API that
 * LoganSquare uses. parse walks the object's keys and hands each value to parseField, which
 * matches the key against ten fixed names and calls the matching setter; it ignores any other key.
 * serialize writes the same ten keys back. It leaves out null strings but always writes the four
 * int counts and three double values, so a number that was missing on input reads as 0 and is then
 * written as 0.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ShopVisitProgressItem$$JsonObjectMapper extends JsonMapper<ShopVisitProgressItem> {
  @Override
  public ShopVisitProgressItem parse(JsonParser jsonParser) throws IOException {
    ShopVisitProgressItem instance = new ShopVisitProgressItem();
    // A fresh parser has no current token yet, so it is advanced once. A parser that a caller has
    // already placed on the object start is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, yields null instead of an
    // instance. skipChildren consumes a whole array here and does nothing for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value so that parseField reads the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField did not consume, for example under an
      // unknown key, this skips to its end so the next loop turn lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ShopVisitProgressItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("count_store".equals(fieldName)) {
      // getValueAsInt falls back to 0 when the value cannot be read as an int, such as a JSON
      // null. Numeric text like "12" is parsed to 12.
      instance.setCountStore(jsonParser.getValueAsInt());
    } else if ("count_visit_asm".equals(fieldName)) {
      instance.setCountVisitAsm(jsonParser.getValueAsInt());
    } else if ("count_visit_sales".equals(fieldName)) {
      instance.setCountVisitSales(jsonParser.getValueAsInt());
    } else if ("count_visit_tms".equals(fieldName)) {
      instance.setCountVisitTms(jsonParser.getValueAsInt());
    } else if ("per_asm".equals(fieldName)) {
      instance.setPerAsm(jsonParser.getValueAsDouble());
    } else if ("per_sales".equals(fieldName)) {
      instance.setPerSales(jsonParser.getValueAsDouble());
    } else if ("per_tms".equals(fieldName)) {
      instance.setPerTms(jsonParser.getValueAsDouble());
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaffName(jsonParser.getValueAsString(null));
    } else if ("zone".equals(fieldName)) {
      instance.setZone(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ShopVisitProgressItem object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened itself.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getCode() != null) {
      generator.writeStringField("code", object.getCode());
    }
    generator.writeNumberField("count_store", object.getCountStore());
    generator.writeNumberField("count_visit_asm", object.getCountVisitAsm());
    generator.writeNumberField("count_visit_sales", object.getCountVisitSales());
    generator.writeNumberField("count_visit_tms", object.getCountVisitTms());
    generator.writeNumberField("per_asm", object.getPerAsm());
    generator.writeNumberField("per_sales", object.getPerSales());
    generator.writeNumberField("per_tms", object.getPerTms());
    if (object.getStaffName() != null) {
      generator.writeStringField("staff_name", object.getStaffName());
    }
    if (object.getZone() != null) {
      generator.writeStringField("zone", object.getZone());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
