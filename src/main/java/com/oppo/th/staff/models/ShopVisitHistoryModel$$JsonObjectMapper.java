/*
 * Converts the visit history reply between JSON and ShopVisitHistoryModel: a success string plus
 * the resultStore array, whose elements go through the ShopVisitHistoryItem mapper. parse walks
 * the outer object's keys, and parseField fills the two fields. serialize writes success and then
 * the array, and skips each one when it is null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Maps ShopVisitHistoryModel to and from JSON with the keys success, resultStore.
 */
public final class ShopVisitHistoryModel$$JsonObjectMapper extends JsonMapper<ShopVisitHistoryModel> {

    /**
     * Resolved once from LoganSquare when the class loads and shared by all calls, so an array
     * element costs no mapper lookup.
     */
    private static final JsonMapper<ShopVisitHistoryItem> SHOPVISITHISTORYITEM_MAPPER = LoganSquare.mapperFor(ShopVisitHistoryItem.class);

    @Override
    public ShopVisitHistoryModel parse(JsonParser jsonParser) throws IOException {
        ShopVisitHistoryModel instance = new ShopVisitHistoryModel();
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
    public void parseField(ShopVisitHistoryModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("success".equals(fieldName)) {
            instance.setSuccess(jsonParser.getValueAsString(null));
        } else if ("resultStore".equals(fieldName)) {
            // A resultStore that is not an array, such as null or an object, sets the list to
            // null, while [] gives an empty list; callers that show the list must handle both.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<ShopVisitHistoryItem> list = new ArrayList<>();
                // The loop stops on the closing bracket because each item parse ends on its
                // element's last token; an element that is not an object is added as null.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(SHOPVISITHISTORYITEM_MAPPER.parse(jsonParser));
                }
                instance.setResultStore(list);
            } else {
                instance.setResultStore(null);
            }
        }
    }

    @Override
    public void serialize(ShopVisitHistoryModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getSuccess() != null) {
            jsonGenerator.writeStringField("success", object.getSuccess());
        }
        if (object.getResultStore() != null) {
            jsonGenerator.writeFieldName("resultStore");
            jsonGenerator.writeStartArray();
            // Null items are skipped, so a parsed list of three elements, one of them null, is
            // written back as a two-element array.
            for (ShopVisitHistoryItem element : object.getResultStore()) {
                if (element != null) {
                    SHOPVISITHISTORYITEM_MAPPER.serialize(element, jsonGenerator, true);
                }
            }
            // The closing bracket is written even for an empty list, which gives "resultStore":[]
            // instead of leaving out the key.
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
