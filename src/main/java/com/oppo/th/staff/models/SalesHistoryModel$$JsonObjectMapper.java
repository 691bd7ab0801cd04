/*
 * parse turns one JSON object into a SalesHistoryModel, reading the four keys as text and ignoring
 * others; serialize writes them back as string fields. Each value lands on the model as the raw
 * string received, with no date parsing.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps SalesHistoryModel to and from JSON with the keys imei, store_name, scan_date, send_date.
 */
public final class SalesHistoryModel$$JsonObjectMapper extends JsonMapper<SalesHistoryModel> {

    @Override
    public SalesHistoryModel parse(JsonParser jsonParser) throws IOException {
        SalesHistoryModel instance = new SalesHistoryModel();
        // On a fresh parser no token has been read yet; one nextToken moves onto the opening
        // brace.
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
            // Skips an object or array found under an unknown key so the loop resumes at the next
            // key name; a scalar is left as is.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(SalesHistoryModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        // getValueAsString turns a numeric imei such as 12345 into "12345" and JSON null into
        // null.
        if ("imei".equals(fieldName)) {
            instance.setImei(jsonParser.getValueAsString(null));
        } else if ("store_name".equals(fieldName)) {
            instance.setStoreName(jsonParser.getValueAsString(null));
        } else if ("scan_date".equals(fieldName)) {
            instance.setScanDate(jsonParser.getValueAsString(null));
        } else if ("send_date".equals(fieldName)) {
            instance.setSendDate(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(SalesHistoryModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out, so a model with only imei set writes one key.
        if (object.getImei() != null) {
            jsonGenerator.writeStringField("imei", object.getImei());
        }
        if (object.getStoreName() != null) {
            jsonGenerator.writeStringField("store_name", object.getStoreName());
        }
        if (object.getScanDate() != null) {
            jsonGenerator.writeStringField("scan_date", object.getScanDate());
        }
        if (object.getSendDate() != null) {
            jsonGenerator.writeStringField("send_date", object.getSendDate());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
