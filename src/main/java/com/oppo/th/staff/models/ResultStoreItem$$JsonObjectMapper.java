/*
 * Converts ResultStoreItem objects to and from JSON through LoganSquare's JsonMapper contract,
 * using Jackson's streaming parser and generator. parse puts the parser on the opening brace, then
 * for each field reads the key, steps onto its value and hands both to parseField. parseField
 * matches the exact key to one setter, and keys it does not list are passed over. serialize always
 * writes the int fields and writes string fields only when they are non-null, optionally inside
 * its own braces. The JSON keys here are the same as the SerializedName keys on the model.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class ResultStoreItem$$JsonObjectMapper extends JsonMapper<ResultStoreItem> {
  @Override
  public ResultStoreItem parse(JsonParser jsonParser) throws IOException {
    ResultStoreItem instance = new ResultStoreItem();
    // When called on a fresh stream there is no current token yet, so the parser advances once and
    // the check below sees the first real token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object, such as a JSON null, an array or a scalar, yields
    // null instead of an instance. skipChildren consumes a whole array so the caller's parser ends
    // after the value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Ends on this object's own END_OBJECT, because the skipChildren below consumes any nested
    // object before the loop tests again.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the FIELD_NAME token onto the value token, which is what parseField reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array, for example under a key parseField ignores, this
      // jumps to its closing token so the next loop step lands on the following key. It does
      // nothing for scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResultStoreItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The key must match exactly, with no case folding, and a key that appears twice leaves the
    // later value in place. String fields take null when the JSON value is null.
    if ("active_status".equals(fieldName)) {
      instance.setActiveStatus(jsonParser.getValueAsString(null));
    } else if ("competitor_b_pc".equals(fieldName)) {
      // getValueAsInt coerces where it can, so "12" as a JSON string becomes 12. A value that
      // cannot be read as an int becomes 0.
      instance.setCompetitorBPc(jsonParser.getValueAsInt());
    } else if ("competitor_b_unit".equals(fieldName)) {
      instance.setCompetitorBUnit(jsonParser.getValueAsInt());
    } else if ("competitor_date".equals(fieldName)) {
      instance.setCompetitorDate(jsonParser.getValueAsString(null));
    } else if ("competitor_date_update".equals(fieldName)) {
      instance.setCompetitorDateUpdate(jsonParser.getValueAsString(null));
    } else if ("competitor_h_pc".equals(fieldName)) {
      instance.setCompetitorHPc(jsonParser.getValueAsInt());
    } else if ("competitor_h_unit".equals(fieldName)) {
      instance.setCompetitorHUnit(jsonParser.getValueAsInt());
    } else if ("competitor_o_pc".equals(fieldName)) {
      instance.setCompetitorOPc(jsonParser.getValueAsInt());
    } else if ("competitor_o_unit".equals(fieldName)) {
      instance.setCompetitorOUnit(jsonParser.getValueAsInt());
    } else if ("competitor_r_pc".equals(fieldName)) {
      instance.setCompetitorRPc(jsonParser.getValueAsInt());
    } else if ("competitor_r_unit".equals(fieldName)) {
      instance.setCompetitorRUnit(jsonParser.getValueAsInt());
    } else if ("competitor_s_pc".equals(fieldName)) {
      instance.setCompetitorSPc(jsonParser.getValueAsInt());
    } else if ("competitor_s_unit".equals(fieldName)) {
      instance.setCompetitorSUnit(jsonParser.getValueAsInt());
    } else if ("competitorstatus".equals(fieldName)) {
      instance.setCompetitorStatus(jsonParser.getValueAsInt());
    } else if ("cp_id".equals(fieldName)) {
      instance.setCpId(jsonParser.getValueAsInt());
    } else if ("date_check".equals(fieldName)) {
      instance.setDateCheck(jsonParser.getValueAsString(null));
    } else if ("org_id".equals(fieldName)) {
      instance.setOrgId(jsonParser.getValueAsInt());
    } else if ("org_name".equals(fieldName)) {
      instance.setOrgName(jsonParser.getValueAsString(null));
    } else if ("store_id".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsInt());
    } else if ("store_name".equals(fieldName)) {
      instance.setStoreName(jsonParser.getValueAsString(null));
    } else if ("store_type_id".equals(fieldName)) {
      instance.setStoreTypeId(jsonParser.getValueAsInt());
    } else if ("trade_flag".equals(fieldName)) {
      instance.setTradeFlag(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ResultStoreItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null string is left out entirely, and parsing that output leaves the field at its default
    // of null.
    if (object.getActiveStatus() != null) {
      jsonGenerator.writeStringField("active_status", object.getActiveStatus());
    }
    // Int fields have no null state, so a zero is always written as an explicit 0.
    jsonGenerator.writeNumberField("competitor_b_pc", object.getCompetitorBPc());
    jsonGenerator.writeNumberField("competitor_b_unit", object.getCompetitorBUnit());
    if (object.getCompetitorDate() != null) {
      jsonGenerator.writeStringField("competitor_date", object.getCompetitorDate());
    }
    if (object.getCompetitorDateUpdate() != null) {
      jsonGenerator.writeStringField("competitor_date_update", object.getCompetitorDateUpdate());
    }
    jsonGenerator.writeNumberField("competitor_h_pc", object.getCompetitorHPc());
    jsonGenerator.writeNumberField("competitor_h_unit", object.getCompetitorHUnit());
    jsonGenerator.writeNumberField("competitor_o_pc", object.getCompetitorOPc());
    jsonGenerator.writeNumberField("competitor_o_unit", object.getCompetitorOUnit());
    jsonGenerator.writeNumberField("competitor_r_pc", object.getCompetitorRPc());
    jsonGenerator.writeNumberField("competitor_r_unit", object.getCompetitorRUnit());
    jsonGenerator.writeNumberField("competitor_s_pc", object.getCompetitorSPc());
    jsonGenerator.writeNumberField("competitor_s_unit", object.getCompetitorSUnit());
    jsonGenerator.writeNumberField("competitorstatus", object.getCompetitorStatus());
    jsonGenerator.writeNumberField("cp_id", object.getCpId());
    if (object.getDateCheck() != null) {
      jsonGenerator.writeStringField("date_check", object.getDateCheck());
    }
    jsonGenerator.writeNumberField("org_id", object.getOrgId());
    if (object.getOrgName() != null) {
      jsonGenerator.writeStringField("org_name", object.getOrgName());
    }
    jsonGenerator.writeNumberField("store_id", object.getStoreId());
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("store_name", object.getStoreName());
    }
    jsonGenerator.writeNumberField("store_type_id", object.getStoreTypeId());
    jsonGenerator.writeNumberField("trade_flag", object.getTradeFlag());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
