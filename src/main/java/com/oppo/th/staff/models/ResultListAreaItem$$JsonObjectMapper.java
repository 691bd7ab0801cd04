/*
 * Reads and writes ResultListAreaItem as a JSON object for LoganSquare through Jackson, handling
 * the keys area_name and id and ignoring any others. On output, id is always emitted, while
 * area_name is emitted only when it is non-null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResultListAreaItem$$JsonObjectMapper extends JsonMapper<ResultListAreaItem> {

	@Override
	public ResultListAreaItem parse(JsonParser jsonParser) throws IOException {
		ResultListAreaItem obj = new ResultListAreaItem();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A non-object value produces null, and skipChildren moves past it when it is an array.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(obj, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return obj;
	}

	@Override
	public void parseField(ResultListAreaItem obj, String fieldName, JsonParser jsonParser) throws IOException {
		if ("area_name".equals(fieldName)) {
			obj.setAreaName(jsonParser.getValueAsString(null));
		} else if ("id".equals(fieldName)) {
			// A missing or non-numeric id leaves or sets 0.
			obj.setId(jsonParser.getValueAsInt());
		}
	}

	@Override
	public void serialize(ResultListAreaItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// A null name is omitted, so {"id": 3} serializes back to just {"id": 3}.
		if (object.getAreaName() != null) {
			jsonGenerator.writeStringField("area_name", object.getAreaName());
		}
		jsonGenerator.writeNumberField("id", object.getId());
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
