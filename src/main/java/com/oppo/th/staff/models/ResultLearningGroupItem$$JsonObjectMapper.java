/*
 * Maps ResultLearningGroupItem to and from JSON for LoganSquare over Jackson's streaming API,
 * including a nested list of ResultSubItem objects. parse loops over one object's keys and passes
 * each value to parseField. skipChildren then skips any key that parseField does not handle as a
 * whole subtree. The result_sub array is read element by element through the shared ResultSubItem
 * mapper, and serialize writes it back through the same mapper. Changes to that mapper therefore
 * affect both directions here.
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

public final class ResultLearningGroupItem$$JsonObjectMapper extends JsonMapper<ResultLearningGroupItem> {
	/**
	 * Looked up once when the class loads and reused for every nested element, in both parse and
	 * serialize.
	 */
	private static final JsonMapper<ResultSubItem> RESULT_SUB_ITEM_MAPPER = LoganSquare.mapperFor(ResultSubItem.class);

	@Override
	public ResultLearningGroupItem parse(JsonParser jsonParser) throws IOException {
		ResultLearningGroupItem obj = new ResultLearningGroupItem();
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
			parseField(obj, fieldName, jsonParser);
			// After result_sub the parser already sits on END_ARRAY, so this does nothing there,
			// but it skips any other object or array value to its matching end.
			jsonParser.skipChildren();
		}
		return obj;
	}

	@Override
	public void parseField(ResultLearningGroupItem obj, String fieldName, JsonParser jsonParser) throws IOException {
		if ("id".equals(fieldName)) {
			obj.setId(jsonParser.getValueAsInt());
		} else if ("learning_permission".equals(fieldName)) {
			obj.setLearningPermission(jsonParser.getValueAsInt());
		} else if ("learning_type".equals(fieldName)) {
			obj.setLearningType(jsonParser.getValueAsInt());
		} else if ("name".equals(fieldName)) {
			obj.setName(jsonParser.getValueAsString(null));
		} else if ("result_sub".equals(fieldName)) {
			// The parser is on the value token here, so a JSON array under result_sub starts with
			// START_ARRAY.
			if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
            ArrayList<ResultSubItem> collection1 = new ArrayList<ResultSubItem>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                ResultSubItem item1;
                // The nested parse begins on the element's own token, and whatever it returns,
                // null included, is added to the list.
                item1 = RESULT_SUB_ITEM_MAPPER.parse(jsonParser);
                collection1.add(item1);
            }
            obj.setResultSub(collection1);
        } else {
            // A JSON null or any non-array value leaves the list null, and serialize then omits
            // the result_sub key entirely.
            obj.setResultSub(null);
        }
		} else if ("status".equals(fieldName)) {
			obj.setStatus(jsonParser.getValueAsInt());
		} else if ("sub_id".equals(fieldName)) {
			obj.setSubId(jsonParser.getValueAsString(null));
		}
	}

	@Override
	public void serialize(ResultLearningGroupItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		jsonGenerator.writeNumberField("id", object.getId());
		jsonGenerator.writeNumberField("learning_permission", object.getLearningPermission());
		jsonGenerator.writeNumberField("learning_type", object.getLearningType());
		if (object.getName() != null) {
			jsonGenerator.writeStringField("name", object.getName());
		}
		// An empty list still writes "result_sub": [], unlike a null list, which writes nothing.
		List<ResultSubItem> resultSubList = object.getResultSub();
		if (resultSubList != null) {
			jsonGenerator.writeFieldName("result_sub");
			jsonGenerator.writeStartArray();
			for (ResultSubItem resultSubItem1 : resultSubList) {
				// Null elements are dropped, so a list [a, null, b] is written as a two-element
				// array.
				if (resultSubItem1 != null) {
					RESULT_SUB_ITEM_MAPPER.serialize(resultSubItem1, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		// status is written after result_sub, following the same alphabetical key order that
		// parseField checks.
		jsonGenerator.writeNumberField("status", object.getStatus());
		if (object.getSubId() != null) {
			jsonGenerator.writeStringField("sub_id", object.getSubId());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
