/*
 * Maps the two flags gift and receive between JSON and SalseExpenseVerifyuser. parse walks the
 * object's keys and passes each to parseField, which reads the flags with Jackson's boolean
 * coercion and skips unknown keys. serialize always writes both flags, so a model that never
 * received a key is written with false for it.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps SalseExpenseVerifyuserModel.SalseExpenseVerifyuser to and from JSON with the keys gift, receive.
 */
public final class SalseExpenseVerifyuserModel$SalseExpenseVerifyuser$$JsonObjectMapper extends JsonMapper<SalseExpenseVerifyuserModel.SalseExpenseVerifyuser> {

    @Override
    public SalseExpenseVerifyuserModel.SalseExpenseVerifyuser parse(JsonParser jsonParser) throws IOException {
        SalseExpenseVerifyuserModel.SalseExpenseVerifyuser instance = new SalseExpenseVerifyuserModel.SalseExpenseVerifyuser();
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
    public void parseField(SalseExpenseVerifyuserModel.SalseExpenseVerifyuser instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("gift".equals(fieldName)) {
            // getValueAsBoolean turns true into true, a nonzero integer such as 1 into true, 0
            // into false and the text "true" into true; null and other values give false, and a
            // missing key leaves the default false.
            instance.setGift(jsonParser.getValueAsBoolean());
        } else if ("receive".equals(fieldName)) {
            instance.setReceive(jsonParser.getValueAsBoolean());
        }
    }

    @Override
    public void serialize(SalseExpenseVerifyuserModel.SalseExpenseVerifyuser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Booleans have no null state, so unlike the string fields in the other mappers these are
        // written unconditionally.
        jsonGenerator.writeBooleanField("gift", object.isGift());
        jsonGenerator.writeBooleanField("receive", object.isReceive());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
