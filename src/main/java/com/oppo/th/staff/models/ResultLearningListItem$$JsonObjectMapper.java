/*
 * Maps ResultLearningListItem to and from JSON for LoganSquare with Jackson's streaming API. parse
 * reads one object and sends each key to parseField, where seventeen keys are matched and the rest
 * are skipped. serialize writes the same seventeen keys in the same alphabetical order. The two
 * int fields are always written, and each string field is written only when it is non-null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResultLearningListItem$$JsonObjectMapper extends JsonMapper<ResultLearningListItem> {

	@Override
	public ResultLearningListItem parse(JsonParser jsonParser) throws IOException {
		ResultLearningListItem obj = new ResultLearningListItem();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Anything other than an object, such as an array or a bare value, makes parse return null
		// instead of an empty item.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(obj, fieldName, jsonParser);
			// Keeps the loop aligned on field names when a key the chain does not match holds an
			// object or array.
			jsonParser.skipChildren();
		}
		return obj;
	}

	@Override
	public void parseField(ResultLearningListItem obj, String fieldName, JsonParser jsonParser) throws IOException {
		// Keys are compared in the same order serialize writes them, and a key matching none of
		// them is ignored.
		if ("code_gen".equals(fieldName)) {
			obj.setCodeGen(jsonParser.getValueAsString(null));
		} else if ("created_at".equals(fieldName)) {
			obj.setCreatedAt(jsonParser.getValueAsString(null));
		} else if ("detail".equals(fieldName)) {
			obj.setDetail(jsonParser.getValueAsString(null));
		} else if ("id".equals(fieldName)) {
			// getValueAsInt coerces a numeric string such as "12" to 12, and gives 0 for null or
			// non-numeric text.
			obj.setId(jsonParser.getValueAsInt());
		} else if ("img_title".equals(fieldName)) {
			obj.setImgTitle(jsonParser.getValueAsString(null));
		} else if ("lc_status".equals(fieldName)) {
			obj.setLcStatus(jsonParser.getValueAsString(null));
		} else if ("lc_id".equals(fieldName)) {
			obj.setLcId(jsonParser.getValueAsString(null));
		} else if ("lc_old_date_create".equals(fieldName)) {
			obj.setLcOldDateCreate(jsonParser.getValueAsString(null));
		} else if ("lc_old_id".equals(fieldName)) {
			obj.setLcOldId(jsonParser.getValueAsString(null));
		} else if ("learning_enable".equals(fieldName)) {
			// The enable flags are kept as text, so a JSON number like 1 arrives as the string "1"
			// through getValueAsString.
			obj.setLearningEnable(jsonParser.getValueAsString(null));
		} else if ("learning_group".equals(fieldName)) {
			obj.setLearningGroup(jsonParser.getValueAsString(null));
		} else if ("learning_second_enable".equals(fieldName)) {
			obj.setLearningSecondEnable(jsonParser.getValueAsString(null));
		} else if ("lg_name".equals(fieldName)) {
			obj.setLgName(jsonParser.getValueAsString(null));
		} else if ("lt_name".equals(fieldName)) {
			obj.setLtName(jsonParser.getValueAsString(null));
		} else if ("order_by".equals(fieldName)) {
			// order_by is the only int besides id, and it takes 0 when the value is missing or not
			// numeric.
			obj.setOrderBy(jsonParser.getValueAsInt());
		} else if ("title".equals(fieldName)) {
			obj.setTitle(jsonParser.getValueAsString(null));
		} else if ("updated_at".equals(fieldName)) {
			obj.setUpdatedAt(jsonParser.getValueAsString(null));
		}
	}

	@Override
	public void serialize(ResultLearningListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// String fields that are null are left out rather than written as JSON null, so a round
		// trip drops them.
		if (object.getCodeGen() != null) {
			jsonGenerator.writeStringField("code_gen", object.getCodeGen());
		}
		if (object.getCreatedAt() != null) {
			jsonGenerator.writeStringField("created_at", object.getCreatedAt());
		}
		if (object.getDetail() != null) {
			jsonGenerator.writeStringField("detail", object.getDetail());
		}
		// id is written unconditionally, so an item that never had an id set serializes with "id":
		// 0.
		jsonGenerator.writeNumberField("id", object.getId());
		if (object.getImgTitle() != null) {
			jsonGenerator.writeStringField("img_title", object.getImgTitle());
		}
		if (object.getLcStatus() != null) {
			jsonGenerator.writeStringField("lc_status", object.getLcStatus());
		}
		if (object.getLcId() != null) {
			jsonGenerator.writeStringField("lc_id", object.getLcId());
		}
		if (object.getLcOldDateCreate() != null) {
			jsonGenerator.writeStringField("lc_old_date_create", object.getLcOldDateCreate());
		}
		if (object.getLcOldId() != null) {
			jsonGenerator.writeStringField("lc_old_id", object.getLcOldId());
		}
		if (object.getLearningEnable() != null) {
			jsonGenerator.writeStringField("learning_enable", object.getLearningEnable());
		}
		if (object.getLearningGroup() != null) {
			jsonGenerator.writeStringField("learning_group", object.getLearningGroup());
		}
		if (object.getLearningSecondEnable() != null) {
			jsonGenerator.writeStringField("learning_second_enable", object.getLearningSecondEnable());
		}
		if (object.getLgName() != null) {
			jsonGenerator.writeStringField("lg_name", object.getLgName());
		}
		if (object.getLtName() != null) {
			jsonGenerator.writeStringField("lt_name", object.getLtName());
		}
		// Like id, order_by has no null check and always appears in the output.
		jsonGenerator.writeNumberField("order_by", object.getOrderBy());
		if (object.getTitle() != null) {
			jsonGenerator.writeStringField("title", object.getTitle());
		}
		if (object.getUpdatedAt() != null) {
			jsonGenerator.writeStringField("updated_at", object.getUpdatedAt());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
