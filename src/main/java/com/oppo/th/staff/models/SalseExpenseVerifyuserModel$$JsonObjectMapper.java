/*
 * Reads and writes the outer sales_expense_verifyuser object and passes the nested object to the
 * mapper that LoganSquare returns for SalseExpenseVerifyuser. parse loops over the outer object's
 * keys, and parseField acts only on sales_expense_verifyuser and skips every other key. serialize
 * writes that key and the nested object only when it is set, so a null inner value produces an
 * empty outer object {}.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps SalseExpenseVerifyuserModel to and from JSON with the keys sales_expense_verifyuser.
 */
public final class SalseExpenseVerifyuserModel$$JsonObjectMapper extends JsonMapper<SalseExpenseVerifyuserModel> {

    /**
     * Looked up once when the class loads and shared by every parse and serialize call.
     */
    private static final JsonMapper<SalseExpenseVerifyuserModel.SalseExpenseVerifyuser> SALSEEXPENSEVERIFYUSER_MAPPER = LoganSquare.mapperFor(SalseExpenseVerifyuserModel.SalseExpenseVerifyuser.class);

    @Override
    public SalseExpenseVerifyuserModel parse(JsonParser jsonParser) throws IOException {
        SalseExpenseVerifyuserModel instance = new SalseExpenseVerifyuserModel();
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
    public void parseField(SalseExpenseVerifyuserModel instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("sales_expense_verifyuser".equals(fieldName)) {
            // The parser already sits on the nested value's first token, so the inner mapper
            // parses it in place; a JSON null there makes the inner parse return null, which is
            // stored as is.
            instance.setSalseExpenseVerifyuser(SALSEEXPENSEVERIFYUSER_MAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(SalseExpenseVerifyuserModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getSalseExpenseVerifyuser() != null) {
            jsonGenerator.writeFieldName("sales_expense_verifyuser");
            // true makes the inner mapper write its own braces, because only the field name has
            // been written here.
            SALSEEXPENSEVERIFYUSER_MAPPER.serialize(object.getSalseExpenseVerifyuser(), jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
