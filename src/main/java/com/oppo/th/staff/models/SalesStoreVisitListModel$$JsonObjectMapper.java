/*
 * Converts SalesStoreVisitListModel objects between JSON and Java through LoganSquare's JsonMapper
 * contract, driving Jackson's streaming parser and generator. parse walks one JSON object token by
 * token and hands each key, with the parser sitting on its value, to parseField. parseField copies
 * store_id and store_name into the model and ignores any other key. serialize writes the two
 * strings back and leaves out whichever one is null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps SalesStoreVisitListModel to and from JSON with the keys store_id, store_name.
 */
public final class SalesStoreVisitListModel$$JsonObjectMapper extends JsonMapper<SalesStoreVisitListModel> {

    @Override
    public SalesStoreVisitListModel parse(JsonParser jsonParser) throws IOException {
        SalesStoreVisitListModel instance = new SalesStoreVisitListModel();
        // A parser that has not been advanced yet has no current token, so it is moved to the
        // first one; a parser already positioned inside an enclosing document keeps its place.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null, a string or an array, yields null;
        // skipChildren steps over an array or object so the caller's parser stays aligned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After parseField the parser may still sit on the start of an unrecognised nested
            // object or array; skipChildren moves past it so the next nextToken lands on a key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(SalesStoreVisitListModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("store_id".equals(fieldName)) {
            // getValueAsString(null) returns a number as its text, e.g. 42 becomes "42", and null
            // for JSON null, objects or arrays.
            instance.setStoreId(jsonParser.getValueAsString(null));
        } else if ("store_name".equals(fieldName)) {
            instance.setStoreName(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(SalesStoreVisitListModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getStoreId() != null) {
            jsonGenerator.writeStringField("store_id", object.getStoreId());
        }
        if (object.getStoreName() != null) {
            jsonGenerator.writeStringField("store_name", object.getStoreName());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
