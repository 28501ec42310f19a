package com.zallero.crowdcontrol.webharvest.plugin.task;

import io.swagger.v3.oas.annotations.media.Schema;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Request body for task creation as a mutable bean. Fields marked REQUIRED are only flagged in the
 * API schema, and nothing here rejects a missing value.
 */
@Schema
public class CreateTaskDTO {

	@Schema(description = "UUID of your Campaign", requiredMode = Schema.RequiredMode.REQUIRED)
	private String campaignUuid;

	/**
	 * Hiding affects only the documented schema. The public setter still lets callers fill this
	 * field.
	 */
	@Schema(hidden = true)
	private String workforceUuid;

	/**
	 * Boxed Boolean, so null means the client omitted it. The default named in the description is
	 * never assigned in this class, so readers must map null to false themselves. The same holds
	 * for the other Boolean flags.
	 */
	@Schema(description = "is this task used as a qualification. Default: false")
	private Boolean qualificationRun;

	@Schema(description = "is this task used as a qualification with training. Default: false")
	private Boolean qualificationTraining;

	/**
	 * The whole CSV travels as one base64 string, which adds about a third to its size: every 3
	 * bytes become 4 characters, so a 300 KB file becomes roughly 400 KB of text.
	 */
	@Schema(description = "the actual content of the input CSV file encoded with base64. Use https://pr.gg/base64/ as example", requiredMode = Schema.RequiredMode.REQUIRED)
	private String mainData;

	/**
	 * Stays null when omitted. The comma default comes only from the description, not from an
	 * initializer.
	 */
	@Schema(description = "symbol used as a separator in the CSV input file e.g. Default: \",\"")
	private String fileSeparator;

	/**
	 * Starts at 1, but setBlockSize(null) overwrites it with null because the setter does no
	 * check.
	 */
	@Schema(description = "number of records in a task. Default: 1")
	private Integer blockSize = Integer.valueOf(1);

	@Schema(description = "skip errors in the input file. Default: true")
	private Boolean skipBadLines;
	
	@Schema(description = "tasks with higher priority are displayed on top of search results for workers.")
	private String taskDisplayPriority;
	
	/**
	 * Hidden string form of the due date. Nothing here keeps it in step with dueDate, so the two
	 * can disagree.
	 */
	@Schema(hidden = true)
	private String dueDateString;

	/**
	 * The type hint makes the schema show a string, while the Java field is a Calendar.
	 */
	@Schema(description = "date when the task expires", type = "java.lang.String")
	private Calendar dueDate;

	@Schema(description = "if true, Task uses gold bucket storage to mix golds. Default: false")
	private Boolean useGoldBucket;

	@Schema(description = "indicates if run is gold. Default: false")
	private Boolean goldRun;
	
	@Schema(description = "is used to provide the gold data for the Run")
	private String  goldData;
	
	/**
	 * Stored as given, with no range check in this class.
	 */
	@Schema(description = "percentage of the gold records to be used for Tasks")
	private Double goldPercentage;
	
	@Schema(hidden = true)
	private Boolean goldBucketRepeated;

	@Schema(description = "number of gold records per single task")
	private Integer goldBucketBlockSize;

	@Schema(description = "if true, DorsaDex can reuse the Gold records if there is not enough records provided within Gold file set")
	private Boolean goldRepeated;

	/**
	 * Defaults to the charset name "UTF-8". Any string is accepted here, including names that are
	 * not charsets.
	 */
	@Schema(description = "file encoding. Default: UTF-8")
	private String encoding = StandardCharsets.UTF_8.name();
	
	@Schema(description = "user-defined tags for the Run")
	private String tags;
	
	@Schema(hidden = true)
	private String expirationData;
	
	@Schema(description = "custom attributes that should be applied on a triggered run.,String in format: [\"key1\": \"value1\", \"key2\": \"value2\"]")
	private String customAttributes;
	
	/**
	 * Kept as a plain String rather than an enum, so values are not checked in this class.
	 */
	@Schema(description = "accepted values are: PermanentOpenTask, Immediately, PermanentOpenTask, TaskPerHour, TaskPerDay, TaskPerWeek, TaskPerMonth")
	private String streamType;

	/**
	 * Described as a positive Long but held as a String. No parsing or sign check happens here.
	 */
	@Schema(description = "possible value: positive Long. Used with “PermanentOpenTask” type only")
	private String streamValue;

	/**
	 * Must stay a String because it holds either an absolute count such as "1" or a relative value
	 * such as "10%", marked by the trailing percent sign.
	 */
	@Schema(description = "minimum task threshold required to initialize streaming. Possible values: integer (absolute task number) or percent(relative), e.g. 1 or 10%.")
	private String streamThreshold;
	
	@Schema(description = "Tenant id")
	private String tenantId;
	
	@Schema(description = "Author who is going to create task")
	private String author;
	
	@Schema(description = "if true, an automation BP starts in training mode. Default: false")
	private Boolean automationTraining;
	

    
    
    /**
	 * @return the campaignUuid
	 */
	public String getCampaignUuid() {
		return campaignUuid;
	}

	/**
	 * @param campaignUuid the campaignUuid to set
	 */
	public void setCampaignUuid(String campaignUuid) {
		this.campaignUuid = campaignUuid;
	}

	/**
	 * @return the workforceUuid
	 */
	public String getWorkforceUuid() {
		return workforceUuid;
	}

	/**
	 * @param workforceUuid the workforceUuid to set
	 */
	public void setWorkforceUuid(String workforceUuid) {
		this.workforceUuid = workforceUuid;
	}

	/**
	 * @return the qualificationRun
	 */
	public Boolean getQualificationRun() {
		return qualificationRun;
	}

	/**
	 * @param qualificationRun the qualificationRun to set
	 */
	public void setQualificationRun(Boolean qualificationRun) {
		this.qualificationRun = qualificationRun;
	}

	/**
	 * @return the qualificationTraining
	 */
	public Boolean getQualificationTraining() {
		return qualificationTraining;
	}

	/**
	 * @param qualificationTraining the qualificationTraining to set
	 */
	public void setQualificationTraining(Boolean qualificationTraining) {
		this.qualificationTraining = qualificationTraining;
	}

	/**
	 * @return the mainData
	 */
	public String getMainData() {
		return mainData;
	}

	/**
	 * @param mainData the mainData to set
	 */
	public void setMainData(String mainData) {
		this.mainData = mainData;
	}

	/**
	 * @return the fileSeparator
	 */
	public String getFileSeparator() {
		return fileSeparator;
	}

	/**
	 * @param fileSeparator the fileSeparator to set
	 */
	public void setFileSeparator(String fileSeparator) {
		this.fileSeparator = fileSeparator;
	}

	/**
	 * @return the blockSize
	 */
	public Integer getBlockSize() {
		return blockSize;
	}

	/**
	 * @param blockSize the blockSize to set
	 */
	public void setBlockSize(Integer blockSize) {
		this.blockSize = blockSize;
	}

	/**
	 * @return the skipBadLines
	 */
	public Boolean getSkipBadLines() {
		return skipBadLines;
	}

	/**
	 * @param skipBadLines the skipBadLines to set
	 */
	public void setSkipBadLines(Boolean skipBadLines) {
		this.skipBadLines = skipBadLines;
	}

	/**
	 * @return the useGoldBucket
	 */
	public Boolean getUseGoldBucket() {
		return useGoldBucket;
	}

	/**
	 * @param useGoldBucket the useGoldBucket to set
	 */
	public void setUseGoldBucket(Boolean useGoldBucket) {
		this.useGoldBucket = useGoldBucket;
	}

	/**
	 * @return the goldRun
	 */
	public Boolean getGoldRun() {
		return goldRun;
	}

	/**
	 * @param goldRun the goldRun to set
	 */
	public void setGoldRun(Boolean goldRun) {
		this.goldRun = goldRun;
	}

	/**
	 * @return the goldData
	 */
	public String getGoldData() {
		return goldData;
	}

	/**
	 * @param goldData the goldData to set
	 */
	public void setGoldData(String goldData) {
		this.goldData = goldData;
	}

	/**
	 * @return the taskDisplayPriority
	 */
	public String getTaskDisplayPriority() {
		return taskDisplayPriority;
	}

	/**
	 * @param taskDisplayPriority the taskDisplayPriority to set
	 */
	public void setTaskDisplayPriority(String taskDisplayPriority) {
		this.taskDisplayPriority = taskDisplayPriority;
	}

	/**
	 * @return the dueDateString
	 */
	public String getDueDateString() {
		return dueDateString;
	}

	/**
	 * @param dueDateString the dueDateString to set
	 */
	public void setDueDateString(String dueDateString) {
		this.dueDateString = dueDateString;
	}

	/**
	 * @return the dueDate
	 */
	public Calendar getDueDate() {
		return dueDate;
	}

	/**
	 * @param dueDate the dueDate to set
	 */
	public void setDueDate(Calendar dueDate) {
		this.dueDate = dueDate;
	}

	/**
	 * @return the goldBucketRepeated
	 */
	public Boolean getGoldBucketRepeated() {
		return goldBucketRepeated;
	}

	/**
	 * @param goldBucketRepeated the goldBucketRepeated to set
	 */
	public void setGoldBucketRepeated(Boolean goldBucketRepeated) {
		this.goldBucketRepeated = goldBucketRepeated;
	}

	/**
	 * @return the goldBucketBlockSize
	 */
	public Integer getGoldBucketBlockSize() {
		return goldBucketBlockSize;
	}

	/**
	 * @param goldBucketBlockSize the goldBucketBlockSize to set
	 */
	public void setGoldBucketBlockSize(Integer goldBucketBlockSize) {
		this.goldBucketBlockSize = goldBucketBlockSize;
	}

	/**
	 * @return the encoding
	 */
	public String getEncoding() {
		return encoding;
	}

	/**
	 * @param encoding the encoding to set
	 */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * @return the tags
	 */
	public String getTags() {
		return tags;
	}

	/**
	 * @param tags the tags to set
	 */
	public void setTags(String tags) {
		this.tags = tags;
	}

	/**
	 * @return the expirationData
	 */
	public String getExpirationData() {
		return expirationData;
	}

	/**
	 * @param expirationData the expirationData to set
	 */
	public void setExpirationData(String expirationData) {
		this.expirationData = expirationData;
	}

	/**
	 * @return the customAttributes
	 */
	public String getCustomAttributes() {
		return customAttributes;
	}

	/**
	 * @param customAttributes the customAttributes to set
	 */
	public void setCustomAttributes(String customAttributes) {
		this.customAttributes = customAttributes;
	}

	/**
	 * @return the streamType
	 */
	public String getStreamType() {
		return streamType;
	}

	/**
	 * @param streamType the streamType to set
	 */
	public void setStreamType(String streamType) {
		this.streamType = streamType;
	}

	/**
	 * @return the streamValue
	 */
	public String getStreamValue() {
		return streamValue;
	}

	/**
	 * @param streamValue the streamValue to set
	 */
	public void setStreamValue(String streamValue) {
		this.streamValue = streamValue;
	}

	/**
	 * @return the streamThreshold
	 */
	public String getStreamThreshold() {
		return streamThreshold;
	}

	/**
	 * @param streamThreshold the streamThreshold to set
	 */
	public void setStreamThreshold(String streamThreshold) {
		this.streamThreshold = streamThreshold;
	}

	/**
	 * @return the goldPercentage
	 */
	public Double getGoldPercentage() {
		return goldPercentage;
	}

	/**
	 * @param goldPercentage the goldPercentage to set
	 */
	public void setGoldPercentage(Double goldPercentage) {
		this.goldPercentage = goldPercentage;
	}

	/**
	 * @return the goldRepeated
	 */
	public Boolean getGoldRepeated() {
		return goldRepeated;
	}

	/**
	 * @param goldRepeated the goldRepeated to set
	 */
	public void setGoldRepeated(Boolean goldRepeated) {
		this.goldRepeated = goldRepeated;
	}

	/**
	 * @return the author
	 */
	public String getAuthor() {
		return author;
	}

	/**
	 * @param author the author to set
	 */
	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * @return the tenantId
	 */
	public String getTenantId() {
		return tenantId;
	}

	/**
	 * @param tenantId the tenantId to set
	 */
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	/**
	 * @return the automationTraining
	 */
	public Boolean getAutomationTraining() {
		return automationTraining;
	}

	/**
	 * @param automationTraining the automationTraining to set
	 */
	public void setAutomationTraining(Boolean automationTraining) {
		this.automationTraining = automationTraining;
	}

	/**
	 * Reflection prints every field in full, including mainData and goldData, so logging this
	 * object writes the entire base64 payload.
	 */
	@Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
