/*
 * Parses an order JSON object into OrderStoreModel and writes one back; parse drives a key loop
 * that calls parseField for each key. Three fields are text and status is an int, so status has no
 * null case. It is always written, and a reply without it leaves 0.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps OrderStoreModel to and from JSON with the keys sn, order_date, total, status.
 */
public final class OrderStoreModel$$JsonObjectMapper extends JsonMapper<OrderStoreModel> {

    @Override
    public OrderStoreModel parse(JsonParser jsonParser) throws IOException {
        OrderStoreModel instance = new OrderStoreModel();
        // Moves a fresh parser onto its first token so the object check sees real input.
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
            // Steps past nested objects or arrays under keys that parseField ignores.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(OrderStoreModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("sn".equals(fieldName)) {
            instance.setSn(jsonParser.getValueAsString(null));
        } else if ("order_date".equals(fieldName)) {
            instance.setOrderDate(jsonParser.getValueAsString(null));
        } else if ("total".equals(fieldName)) {
            // A numeric total such as 250.50 comes back as the text "250.50".
            instance.setTotal(jsonParser.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            // getValueAsInt reads a number or a numeric string, so 1 and "1" both give 1; a JSON
            // null, or text that is not a number, gives 0.
            instance.setStatus(jsonParser.getValueAsInt());
        }
    }

    @Override
    public void serialize(OrderStoreModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getSn() != null) {
            jsonGenerator.writeStringField("sn", object.getSn());
        }
        if (object.getOrderDate() != null) {
            jsonGenerator.writeStringField("order_date", object.getOrderDate());
        }
        if (object.getTotal() != null) {
            jsonGenerator.writeStringField("total", object.getTotal());
        }
        jsonGenerator.writeNumberField("status", object.getStatus());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
