/*
 * Turns a JSON object into a GetStoreResultModel and back. parse walks the object key by key and
 * hands each value to parseField, which fills only status and mess. serialize writes those two
 * back as strings and leaves out any that is null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps GetStoreResultModel to and from JSON with the keys status, mess.
 */
public final class GetStoreResultModel$$JsonObjectMapper extends JsonMapper<GetStoreResultModel> {

    @Override
    public GetStoreResultModel parse(JsonParser jsonParser) throws IOException {
        GetStoreResultModel instance = new GetStoreResultModel();
        // Advancing only when there is no current token lets this method start on a fresh parser
        // or on a value that an outer mapper has already reached.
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
            // If an unknown key holds an object or array, it is still open after parseField;
            // skipping it here stops its inner keys from being read as this object's.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(GetStoreResultModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("status".equals(fieldName)) {
            // A number or boolean here is stored as its text, for example true becomes "true",
            // while JSON null or a nested object leaves the field null.
            instance.setStatus(jsonParser.getValueAsString(null));
        } else if ("mess".equals(fieldName)) {
            instance.setMess(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(GetStoreResultModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getStatus() != null) {
            jsonGenerator.writeStringField("status", object.getStatus());
        }
        if (object.getMess() != null) {
            jsonGenerator.writeStringField("mess", object.getMess());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
