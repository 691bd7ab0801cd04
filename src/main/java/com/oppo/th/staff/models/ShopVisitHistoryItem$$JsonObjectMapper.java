/*
 * Converts one shop-visit record between JSON and ShopVisitHistoryItem. parse steps through the
 * object's keys and passes each to parseField. parseField reads sv_id, sv_status and sv_status_tmk
 * as integers and the six other keys as strings, and ignores any key not listed. serialize always
 * writes the three integers and writes each string only when it is not null.
 * ShopVisitHistoryModel$$JsonObjectMapper calls parse once for each element of its resultStore
 * array.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps ShopVisitHistoryItem to and from JSON with the keys sv_id, store_name, area_name, sv_date_create, staff_code, firstname, lastname, sv_status, sv_status_tmk.
 */
public final class ShopVisitHistoryItem$$JsonObjectMapper extends JsonMapper<ShopVisitHistoryItem> {

    @Override
    public ShopVisitHistoryItem parse(JsonParser jsonParser) throws IOException {
        ShopVisitHistoryItem instance = new ShopVisitHistoryItem();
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
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ShopVisitHistoryItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("sv_id".equals(fieldName)) {
            // getValueAsInt accepts a number or numeric text, so both 15 and "15" give 15; null or
            // non-numeric text gives 0, and a missing key leaves the default 0.
            instance.setSvId(jsonParser.getValueAsInt());
        } else if ("store_name".equals(fieldName)) {
            instance.setStoreName(jsonParser.getValueAsString(null));
        } else if ("area_name".equals(fieldName)) {
            instance.setAreaName(jsonParser.getValueAsString(null));
        } else if ("sv_date_create".equals(fieldName)) {
            // The creation date is kept as the reply's text without parsing, so its format is
            // whatever the server sends.
            instance.setSvDateCreate(jsonParser.getValueAsString(null));
        } else if ("staff_code".equals(fieldName)) {
            instance.setStaffCode(jsonParser.getValueAsString(null));
        } else if ("firstname".equals(fieldName)) {
            instance.setFirstname(jsonParser.getValueAsString(null));
        } else if ("lastname".equals(fieldName)) {
            instance.setLastname(jsonParser.getValueAsString(null));
        } else if ("sv_status".equals(fieldName)) {
            // The key sv_status maps to the field named status, so the JSON key and the Java name
            // differ, here and in serialize.
            instance.setStatus(jsonParser.getValueAsInt());
        } else if ("sv_status_tmk".equals(fieldName)) {
            instance.setStatusTmk(jsonParser.getValueAsInt());
        }
    }

    @Override
    public void serialize(ShopVisitHistoryItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Written even when zero, so an id that was never set comes out as "sv_id":0 instead of
        // being left out.
        jsonGenerator.writeNumberField("sv_id", object.getSvId());
        if (object.getStoreName() != null) {
            jsonGenerator.writeStringField("store_name", object.getStoreName());
        }
        if (object.getAreaName() != null) {
            jsonGenerator.writeStringField("area_name", object.getAreaName());
        }
        if (object.getSvDateCreate() != null) {
            jsonGenerator.writeStringField("sv_date_create", object.getSvDateCreate());
        }
        if (object.getStaffCode() != null) {
            jsonGenerator.writeStringField("staff_code", object.getStaffCode());
        }
        if (object.getFirstname() != null) {
            jsonGenerator.writeStringField("firstname", object.getFirstname());
        }
        if (object.getLastname() != null) {
            jsonGenerator.writeStringField("lastname", object.getLastname());
        }
        // Both status ints are always written, so an item that never received them is written with
        // 0 for each.
        jsonGenerator.writeNumberField("sv_status", object.getStatus());
        jsonGenerator.writeNumberField("sv_status_tmk", object.getStatusTmk());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
