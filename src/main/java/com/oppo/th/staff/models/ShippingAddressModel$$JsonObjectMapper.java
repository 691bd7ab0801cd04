/*
 * Converts ShippingAddressModel to and from JSON through LoganSquare's JsonMapper, driving
 * Jackson's streaming parser. parse requires the current value to be an object, otherwise it
 * returns null. It feeds each key and value to parseField, which keeps shipping_id and address and
 * skips the rest. serialize writes both strings and omits whichever one is null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps ShippingAddressModel to and from JSON with the keys shipping_id, address.
 */
public final class ShippingAddressModel$$JsonObjectMapper extends JsonMapper<ShippingAddressModel> {

    @Override
    public ShippingAddressModel parse(JsonParser jsonParser) throws IOException {
        ShippingAddressModel instance = new ShippingAddressModel();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // The loop ends on the object's closing brace and leaves the parser there, so an enclosing
        // mapper can go on with the next token.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ShippingAddressModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("shipping_id".equals(fieldName)) {
            // shipping_id is stored as text even when the JSON holds a number, e.g. 7 becomes "7";
            // JSON null gives null.
            instance.setShippingId(jsonParser.getValueAsString(null));
        } else if ("address".equals(fieldName)) {
            instance.setAddress(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(ShippingAddressModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getShippingId() != null) {
            jsonGenerator.writeStringField("shipping_id", object.getShippingId());
        }
        if (object.getAddress() != null) {
            jsonGenerator.writeStringField("address", object.getAddress());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
