package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SalesExpenseAllowanceListItem$$JsonObjectMapper extends JsonMapper<SalesExpenseAllowanceListItem> {

    @Override
    public SalesExpenseAllowanceListItem parse(JsonParser jp) throws IOException {
        SalesExpenseAllowanceListItem object = new SalesExpenseAllowanceListItem();
        // A fresh parser has no current token yet. Advancing once makes the START_OBJECT check see
        // real input.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Any non-object value (JSON null, array or scalar) is skipped whole and yields null.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // Consumes a nested object or array under an ignored key.
            jp.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(SalesExpenseAllowanceListItem object, String fieldName, JsonParser jp) throws IOException {
        // Unknown keys match no branch and are ignored. getValueAsInt yields 0 for null or
        // non-numeric values, so "17" gives 17.
        if ("id".equals(fieldName)) {
            object.setId(jp.getValueAsInt());
        } else if ("name".equals(fieldName)) {
            object.setName(jp.getValueAsString(null));
        }
    }

    @Override
    public void serialize(SalesExpenseAllowanceListItem object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        // id is always written, as 0 when it was absent. A null name is omitted.
        jgen.writeNumberField("id", object.getId());
        if (object.getName() != null) {
            jgen.writeStringField("name", object.getName());
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
