/*
 * Holds one question together with its test details and the answer state kept for it, as plain
 * mutable fields with a getter and setter each. The constructor fills every field except qat_id,
 * imagePath and isAnswerSelected, which keep their defaults until their setters are called.
 * QuestionAnswerTableDao_Impl.getAll relies on this: it constructs each object first and then sets
 * those three from the row. Every value other than qat_id and the selection flag is a String, so
 * values such as marks or allowedTimeInSec are kept as text, and any code that computes with them
 * must parse them.
 */
package com.normenia.OnlineTest.LocalDb.RoomData.question_answer;

public class QuestionAnswerTable {
    /**
     * Stays 0 until setQat_id is called. The DAO insert binds it through nullif(?, 0), so a 0 here
     * is written as NULL in the id column rather than as the number 0.
     */
    private int qat_id = 0;

    /**
     * These null initializers are always replaced by the constructor's answer and attachment
     * arguments. A null argument is stored as a NULL column by the DAO insert.
     */
    private String answer = null;
    private String attachment = null;
    /**
     * Boxed Boolean: it starts false here, but the DAO getAll sets it to null when the stored
     * column is NULL, so callers must allow three states.
     */
    private Boolean isAnswerSelected = false;
    /**
     * Has no initializer and the constructor never sets it, so it stays null until setImagePath.
     * The DAO reads it back from the image_path column separately.
     */
    private String imagePath;


    /**
     * Arguments are positional and all Strings, so a swapped pair still compiles. The DAO getAll
     * passes cursor values in exactly this order, so any change to this parameter list must be
     * matched there.
     */
    public QuestionAnswerTable(String quesId, String classId, String subjectId, String subSubjectId,
                               String chapterId, String topicId, String statement, String typeId,
                               String diffucultyLevelId, String correctAnswerId, String addedAt, String updatedAt,
                               String isActive, String difficultyTitle, String marks, String allowedTimeInSec,
                               String testId, String testName, String type, String unitId, String isPublished,
                               String publishDate, String description, String timeAllowed, String isTimeBonus,
                               String accuracyPercentage, String negativeMaking,
                               String answer, String attachment) {
        this.quesId = quesId;
        this.classId = classId;
        this.subjectId = subjectId;
        this.subSubjectId = subSubjectId;
        this.chapterId = chapterId;
        this.topicId = topicId;
        this.statement = statement;
        this.typeId = typeId;
        this.diffucultyLevelId = diffucultyLevelId;
        this.correctAnswerId = correctAnswerId;
        this.addedAt = addedAt;
        this.updatedAt = updatedAt;
        this.isActive = isActive;
        this.difficultyTitle = difficultyTitle;
        this.marks = marks;
        this.allowedTimeInSec = allowedTimeInSec;
        this.testId = testId;
        this.testName = testName;
        this.type = type;
        this.unitId = unitId;
        this.isPublished = isPublished;
        this.publishDate = publishDate;
        this.description = description;
        this.timeAllowed = timeAllowed;
        this.isTimeBonus = isTimeBonus;
        this.accuracyPercentage = accuracyPercentage;
        this.negativeMaking = negativeMaking;
        this.answer = answer;
        this.attachment = attachment;
    }

    /**
     * Each of these maps to a column with the same name in snake_case in the DAO, e.g. quesId to
     * ques_id and diffucultyLevelId to diffuculty_level_id.
     */
    private String quesId;
    private String classId;
    private String subjectId;
    private String subSubjectId;
    private String chapterId;
    private String topicId;
    private String statement;
    private String typeId;
    private String diffucultyLevelId;
    private String correctAnswerId;
    private String addedAt;
    private String updatedAt;
    private String isActive;
    private String difficultyTitle;
    private String marks;
    private String allowedTimeInSec;
    private String testId;
    private String testName;
    private String type;
    private String unitId;
    private String isPublished;
    private String publishDate;
    private String description;
    private String timeAllowed;
    private String isTimeBonus;
    private String accuracyPercentage;
    private String negativeMaking;

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubSubjectId() {
        return subSubjectId;
    }

    public void setSubSubjectId(String subSubjectId) {
        this.subSubjectId = subSubjectId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getDiffucultyLevelId() {
        return diffucultyLevelId;
    }

    public void setDiffucultyLevelId(String diffucultyLevelId) {
        this.diffucultyLevelId = diffucultyLevelId;
    }

    public String getCorrectAnswerId() {
        return correctAnswerId;
    }

    public void setCorrectAnswerId(String correctAnswerId) {
        this.correctAnswerId = correctAnswerId;
    }

    public String getAddedAt() {
        return addedAt;
    }

    public void setAddedAt(String addedAt) {
        this.addedAt = addedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getDifficultyTitle() {
        return difficultyTitle;
    }

    public void setDifficultyTitle(String difficultyTitle) {
        this.difficultyTitle = difficultyTitle;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getAllowedTimeInSec() {
        return allowedTimeInSec;
    }

    public void setAllowedTimeInSec(String allowedTimeInSec) {
        this.allowedTimeInSec = allowedTimeInSec;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(String isPublished) {
        this.isPublished = isPublished;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTimeAllowed() {
        return timeAllowed;
    }

    public void setTimeAllowed(String timeAllowed) {
        this.timeAllowed = timeAllowed;
    }

    public String getIsTimeBonus() {
        return isTimeBonus;
    }

    public void setIsTimeBonus(String isTimeBonus) {
        this.isTimeBonus = isTimeBonus;
    }

    public String getAccuracyPercentage() {
        return accuracyPercentage;
    }

    public void setAccuracyPercentage(String accuracyPercentage) {
        this.accuracyPercentage = accuracyPercentage;
    }

    public String getNegativeMaking() {
        return negativeMaking;
    }

    public void setNegativeMaking(String negativeMaking) {
        this.negativeMaking = negativeMaking;
    }


    /**
     * updateQuestionAnswer changes only the database row, not an object already returned by
     * getAll, so the new value shows here only after reloading.
     */
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Filled by getAll from the id column after construction; updateQuestionAnswer matches rows on
     * that same id.
     */
    public int getQat_id() {
        return qat_id;
    }

    public void setQat_id(int qat_id) {
        this.qat_id = qat_id;
    }

    /**
     * May return null (see the field). Using the result directly in an if or with ! unboxes it and
     * throws NullPointerException in that case.
     */
    public Boolean getAnswerSelected() {
        return isAnswerSelected;
    }

    /**
     * Accepts null, in which case the DAO insert writes NULL instead of 1 or 0 to
     * isAnswerSelected.
     */
    public void setAnswerSelected(Boolean answerSelected) {
        isAnswerSelected = answerSelected;
    }
}
