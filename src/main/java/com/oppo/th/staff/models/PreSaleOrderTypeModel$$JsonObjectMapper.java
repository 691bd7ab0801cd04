/*
 * Turns a pre-sale order type into a two-field JSON object and back. parse moves onto the object
 * and passes each key's value to parseField, and serialize writes each field only when it is set.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps PreSaleOrderTypeModel to and from JSON with the keys order_type_id, order_type_name.
 */
public final class PreSaleOrderTypeModel$$JsonObjectMapper extends JsonMapper<PreSaleOrderTypeModel> {

    @Override
    public PreSaleOrderTypeModel parse(JsonParser jsonParser) throws IOException {
        PreSaleOrderTypeModel instance = new PreSaleOrderTypeModel();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that does not start with an object returns null, not an empty model.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // skipChildren steps over nested values that parseField left unread, so they do not
            // disturb the loop.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(PreSaleOrderTypeModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        // An id given as a JSON number, e.g. 3, is stored as "3"; JSON null leaves the field null,
        // and other keys are ignored.
        if ("order_type_id".equals(fieldName)) {
            instance.setOrderTypeId(jsonParser.getValueAsString(null));
        } else if ("order_type_name".equals(fieldName)) {
            instance.setOrderTypeName(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(PreSaleOrderTypeModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out, so a model with both unset writes {} when writeStartAndEnd is
        // true.
        if (object.getOrderTypeId() != null) {
            jsonGenerator.writeStringField("order_type_id", object.getOrderTypeId());
        }
        if (object.getOrderTypeName() != null) {
            jsonGenerator.writeStringField("order_type_name", object.getOrderTypeName());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
