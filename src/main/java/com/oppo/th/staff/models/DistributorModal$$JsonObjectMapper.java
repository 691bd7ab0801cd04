/*
 * Reads a distributor object from JSON into DistributorModal and writes one back, using the same
 * key-by-key walk as the other mappers in this package.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps DistributorModal to and from JSON with the keys distributor_id, distributor_name, warehouse_id.
 */
public final class DistributorModal$$JsonObjectMapper extends JsonMapper<DistributorModal> {

    @Override
    public DistributorModal parse(JsonParser jsonParser) throws IOException {
        DistributorModal instance = new DistributorModal();
        // Starts the parser only when it has no token yet, so the method works both on a fresh
        // stream and on an element inside an enclosing array.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, such as a JSON null for the whole reply, is skipped and null is
        // returned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the body of any nested value that parseField did not read, keeping the loop
            // aligned on keys.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(DistributorModal instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("distributor_id".equals(fieldName)) {
            // The id is kept as text: a numeric 12 is stored as "12", and null or a nested value
            // stores null.
            instance.setDistributorId(jsonParser.getValueAsString(null));
        } else if ("distributor_name".equals(fieldName)) {
            instance.setDistributorName(jsonParser.getValueAsString(null));
        } else if ("warehouse_id".equals(fieldName)) {
            instance.setWarehouseId(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(DistributorModal object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false leaves the surrounding braces to the caller.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are omitted rather than written as null, so a model with only a name
        // serializes to one key.
        if (object.getDistributorId() != null) {
            jsonGenerator.writeStringField("distributor_id", object.getDistributorId());
        }
        if (object.getDistributorName() != null) {
            jsonGenerator.writeStringField("distributor_name", object.getDistributorName());
        }
        if (object.getWarehouseId() != null) {
            jsonGenerator.writeStringField("warehouse_id", object.getWarehouseId());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
