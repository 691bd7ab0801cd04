/*
 * parse reads one JSON object into a new SaleFillInModel, sending each key to parseField and
 * skipping nested values it does not use; serialize writes the model back, dropping null names but
 * always writing qty.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps SaleFillInModel to and from JSON with the keys store_name, product_name, qty.
 */
public final class SaleFillInModel$$JsonObjectMapper extends JsonMapper<SaleFillInModel> {

    @Override
    public SaleFillInModel parse(JsonParser jsonParser) throws IOException {
        SaleFillInModel instance = new SaleFillInModel();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // JSON null, an array or a scalar is skipped whole and gives null instead of a model.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After parseField the parser sits on the value; for an object or array under an
            // unknown key this jumps to its end so the next nextToken lands on a key name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(SaleFillInModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("store_name".equals(fieldName)) {
            instance.setStoreName(jsonParser.getValueAsString(null));
        } else if ("product_name".equals(fieldName)) {
            instance.setProductName(jsonParser.getValueAsString(null));
        } else if ("qty".equals(fieldName)) {
            // qty is coerced: "4" gives 4, while JSON null or non-numeric text gives 0.
            instance.setQty(jsonParser.getValueAsInt());
        }
    }

    @Override
    public void serialize(SaleFillInModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getStoreName() != null) {
            jsonGenerator.writeStringField("store_name", object.getStoreName());
        }
        if (object.getProductName() != null) {
            jsonGenerator.writeStringField("product_name", object.getProductName());
        }
        jsonGenerator.writeNumberField("qty", object.getQty());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
