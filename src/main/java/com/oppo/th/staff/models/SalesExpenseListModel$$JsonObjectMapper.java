/*
 * Maps the SalesExpenseListModel wrapper to and from JSON: its single sales_expense_list key holds
 * an array whose elements are passed one by one to the item mapper. The outer parse loop
 * dispatches each key to parseField and skips values it ignores, in the same way as the item
 * mapper. One static item mapper, fetched from LoganSquare when the class loads, is shared by
 * parsing and serialization.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SalesExpenseListModel$$JsonObjectMapper extends JsonMapper<SalesExpenseListModel> {
    private static final JsonMapper<SalesExpenseListItem> COM_OPPO_TH_STAFF_MODELS_SALESEXPENSELISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(SalesExpenseListItem.class);

    @Override
    public SalesExpenseListModel parse(JsonParser jp) throws IOException {
        SalesExpenseListModel object = new SalesExpenseListModel();
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            jp.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(SalesExpenseListModel object, String fieldName, JsonParser jp) throws IOException {
        if ("sales_expense_list".equals(fieldName)) {
            // A non-array value, JSON null included, sets the list to null rather than to an empty
            // list, while an empty array [] gives an empty ArrayList.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<SalesExpenseListItem> list = new ArrayList<SalesExpenseListItem>();
                // nextToken moves onto each element's first token, as the item parse expects. A
                // non-object element comes back as null and is still added, so [{}, 5] gives a
                // list of two entries, the second one null.
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(COM_OPPO_TH_STAFF_MODELS_SALESEXPENSELISTITEM__JSONOBJECTMAPPER.parse(jp));
                }
                object.setSalesExpenseList(list);
            } else {
                object.setSalesExpenseList(null);
            }
        }
    }

    @Override
    public void serialize(SalesExpenseListModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        List<SalesExpenseListItem> lsalesExpenseList = object.getSalesExpenseList();
        // A null list omits the key entirely, and null elements are skipped, so the written array
        // can be shorter than the list.
        if (lsalesExpenseList != null) {
            jgen.writeFieldName("sales_expense_list");
            jgen.writeStartArray();
            for (SalesExpenseListItem element : lsalesExpenseList) {
                if (element != null) {
                    COM_OPPO_TH_STAFF_MODELS_SALESEXPENSELISTITEM__JSONOBJECTMAPPER.serialize(element, jgen, true);
                }
            }
            jgen.writeEndArray();
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
