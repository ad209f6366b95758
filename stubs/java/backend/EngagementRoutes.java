// Stand-in for the app's REST backend: the user's notes list over the catalog (PersonalRoutes), and the surveys,
// polls and announcements from the seed file engagement.json, with each user's survey answers, poll votes (one per
// poll) and read announcements.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class EngagementRoutes {

    private EngagementRoutes() {
    }

    /** Survey id to the user's submission: {comments, answers: {question id: option}}. */
    static Map<Integer, JsonObject> surveyAnswers(Store store, Store.User user) {
        return store.userState(user.id, "surveys", HashMap::new);
    }

    /** Poll id to (user id to the option id voted for). */
    static Map<Integer, Map<Integer, Integer>> pollVotes(Store store) {
        return store.state("polls:votes", HashMap::new);
    }

    static Set<Integer> readAnnouncements(Store store, Store.User user) {
        return store.userState(user.id, "announcements:read", HashSet::new);
    }

    private static JsonObject byId(JsonArray items, String key, int id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** Copies the listed keys of a seed entry. */
    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.add(key, from.get(key));
        }
        return out;
    }

    static void register(Router router, Store store) {
        JsonObject seed = store.seed("engagement").getAsJsonObject();
        JsonArray surveys = seed.getAsJsonArray("surveys");
        JsonArray polls = seed.getAsJsonArray("polls");
        JsonArray announcements = seed.getAsJsonArray("announcements");

        router.get("api/my-notes", Router.USER, request -> {
            String type = request.query("type");
            JsonArray data = new JsonArray();
            for (Map.Entry<Integer, String> note : PersonalRoutes.notes(store, request.user(), type).entrySet()) {
                JsonObject record = PersonalRoutes.record(store, type, note.getKey());
                if (record != null && !note.getValue().trim().isEmpty()) {
                    data.add(PersonalRoutes.view(store, request, type, record));
                }
            }
            return Reply.ok("Notes.", data);
        });

        // Each survey with the user's comment and chosen options (surveyanswers empty until answered).
        router.get("api/surveys", Router.USER, request -> {
            JsonArray data = new JsonArray();
            for (JsonElement element : surveys) {
                JsonObject survey = element.getAsJsonObject();
                JsonObject out = pick(survey, "id", "title", "class_name", "class_id", "status", "created_at", "updated_at");
                JsonObject done = surveyAnswers(store, request.user()).get(survey.get("id").getAsInt());
                JsonArray answers = new JsonArray();
                if (done != null) {
                    for (Map.Entry<String, JsonElement> answer : done.getAsJsonObject("answers").entrySet()) {
                        JsonObject entry = new JsonObject();
                        entry.add("surveyoption", answer.getValue());
                        answers.add(entry);
                    }
                }
                out.addProperty("comments", done == null ? "" : done.get("comments").getAsString());
                out.add("surveyanswers", answers);
                data.add(out);
            }
            return Reply.ok("Surveys.", data);
        });

        router.prefix("GET", "api/surveys/", Router.USER, request -> {
            JsonObject survey;
            try {
                survey = byId(surveys, "id", Integer.parseInt(request.rest()));
            } catch (NumberFormatException e) {
                survey = null;
            }
            if (survey == null) {
                return Reply.fail("No such survey.");
            }
            int done = surveyAnswers(store, request.user()).containsKey(survey.get("id").getAsInt()) ? 1 : 0;
            JsonArray data = new JsonArray();
            for (JsonElement element : survey.getAsJsonArray("questions")) {
                JsonObject question = element.getAsJsonObject();
                JsonObject out = pick(question, "question_id", "question", "options");
                out.add("id", question.get("question_id"));
                out.add("title", survey.get("title"));
                out.add("class_name", survey.get("class_name"));
                out.addProperty("is_done", done);
                data.add(out);
            }
            return Reply.ok("Questions.", data);
        });

        // One submission per user and survey, with exactly one known option for each of its questions.
        router.post("api/survey-processing", Router.USER, request -> {
            JsonObject survey = byId(surveys, "id", request.num("survey_id", 0));
            if (survey == null) {
                return Reply.fail("No such survey.");
            }
            Map<Integer, JsonObject> submitted = surveyAnswers(store, request.user());
            if (submitted.containsKey(survey.get("id").getAsInt())) {
                return Reply.fail("You have already completed this survey.");
            }
            JsonArray given = request.body().has("answers") && request.body().get("answers").isJsonArray()
                    ? request.body().getAsJsonArray("answers") : new JsonArray();
            JsonArray questions = survey.getAsJsonArray("questions");
            JsonObject answers = new JsonObject();
            for (JsonElement element : given) {
                JsonObject answer = element.getAsJsonObject();
                JsonObject question = byId(questions, "question_id", answer.get("queId").getAsInt());
                JsonObject option = question == null ? null
                        : byId(question.getAsJsonArray("options"), "id", answer.get("ansId").getAsInt());
                if (option == null || answers.has(answer.get("queId").getAsString())) {
                    return Reply.fail("Please answer each question once.");
                }
                answers.add(answer.get("queId").getAsString(), option);
            }
            if (answers.size() != questions.size()) {
                return Reply.fail("Please answer every question.");
            }
            JsonObject submission = new JsonObject();
            submission.addProperty("comments", request.str("comments"));
            submission.add("answers", answers);
            submitted.put(survey.get("id").getAsInt(), submission);
            return Reply.ok("Thank you for your feedback.");
        });

        // Open to signed-out users too, for whom no poll is done.
        router.get("api/polls", Router.OPEN, request -> {
            JsonArray data = new JsonArray();
            for (JsonElement element : polls) {
                JsonObject out = element.getAsJsonObject().deepCopy();
                Map<Integer, Integer> votes = pollVotes(store).getOrDefault(out.get("id").getAsInt(), new HashMap<>());
                Integer vote = request.user() == null ? null : votes.get(request.user().id);
                JsonObject option = vote == null ? null : byId(out.getAsJsonArray("options"), "id", vote);
                out.addProperty("is_done", vote == null ? 0 : 1);
                out.addProperty("answer", option == null ? "" : option.get("option").getAsString());
                data.add(out);
            }
            return Reply.ok("Polls.", data);
        });

        router.post("api/polls-update", Router.USER, request -> {
            JsonObject poll = byId(polls, "id", request.num("polls_id", 0));
            if (poll == null || byId(poll.getAsJsonArray("options"), "id", request.num("option_id", 0)) == null) {
                return Reply.fail("Please choose one of the poll's answers.");
            }
            Map<Integer, Integer> votes = pollVotes(store).computeIfAbsent(poll.get("id").getAsInt(), k -> new HashMap<>());
            if (votes.containsKey(request.user().id)) {
                return Reply.fail("You have already answered this poll.");
            }
            votes.put(request.user().id, request.num("option_id", 0));
            return Reply.ok("Thank you for your answer.");
        });

        // Open to signed-out users too; userannouncement holds the signed-in user's read state when it is read.
        router.get("api/announcements", Router.OPEN, request -> {
            JsonArray data = new JsonArray();
            for (JsonElement element : announcements) {
                JsonObject out = element.getAsJsonObject().deepCopy();
                JsonArray states = new JsonArray();
                if (request.user() != null && readAnnouncements(store, request.user()).contains(out.get("id").getAsInt())) {
                    JsonObject state = new JsonObject();
                    state.addProperty("user_id", request.user().id);
                    state.addProperty("is_read", 1);
                    states.add(state);
                }
                out.add("userannouncement", states);
                data.add(out);
            }
            return Reply.ok("Announcements.", data);
        });

        router.post("api/announcement-update", Router.USER, request -> {
            int id = request.num("announcement_id", 0);
            if (byId(announcements, "id", id) == null) {
                return Reply.fail("No such announcement.");
            }
            readAnnouncements(store, request.user()).add(id);
            return Reply.ok("Marked as read.");
        });
    }
}
