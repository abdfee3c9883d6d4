// Stands in for the school's REST backend (tests and local runs): an in-memory server of the API the app calls (gaps/network.md §5).
package stub.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The school's REST API on {@code http://127.0.0.1:<port>/}: sign-in with password check and bearer sessions, lists read
 * from an in-memory store seeded from {@code seed.json}, and posts that are validated, stored and read back.
 */
public final class BackendServer {
    /** Punch-ins farther than this from the school's stored location are refused. */
    static final double ATTENDANCE_RANGE_METRES = 200;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final Set<String> ATTENDANCE_STATUSES = Set.of("present", "absent", "leave");
    private static final Set<String> STUDENT_STATUSES = Set.of("attending", "active", "dropout", "passed");
    private static final Set<String> GENDERS = Set.of("male", "female", "other");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int sequence = 1000;

    // The store.
    private final Map<String, JsonObject> schools = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> classes = new LinkedHashMap<>();
    private final Map<String, JsonObject> subjects = new LinkedHashMap<>();
    private final Map<String, JsonObject> quizzes = new LinkedHashMap<>();
    /** {id, user_id, date (ISO), status} plus {time, latitude, longitude, created_at} for staff punch-ins. */
    private final List<JsonObject> attendances = new ArrayList<>();
    /** "classId|section|date" of every class section whose attendance was submitted. */
    private final Set<String> submittedSections = new HashSet<>();
    /** {id, quiz_id, user_id, correct_answers, score, created_at}. */
    private final List<JsonObject> attempts = new ArrayList<>();
    /** access token → user id. */
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        loadSeed();
        defineRoutes();
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:<port>/}, the app's base URL. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("School backend stand-in running at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() throws IOException {
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path beside BackendServer");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject seed = JsonParser.parseString(text.replace("{base}", baseUrl)).getAsJsonObject();
        index(seed, "schools", schools);
        index(seed, "users", users);
        index(seed, "classes", classes);
        index(seed, "subjects", subjects);
        index(seed, "quizzes", quizzes);
        LocalDate today = LocalDate.now();
        for (JsonElement e : seed.getAsJsonArray("attendance")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject user = users.get(str(a, "user_id"));
            LocalDate date = today.minusDays(a.get("days_ago").getAsLong());
            JsonObject record = attendance(user, date, str(a, "status"));
            if (str(a, "time") != null) {
                JsonObject school = schools.get(str(user, "school_id"));
                record.addProperty("time", str(a, "time"));
                record.addProperty("latitude", str(school, "latitude"));
                record.addProperty("longitude", str(school, "longitude"));
                record.addProperty("created_at", LocalDateTime.of(date, LocalTime.parse(str(a, "time"))).toString());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("attempts")) {
            JsonObject a = e.getAsJsonObject();
            scoreAttempt(quizzes.get(str(a, "quiz_id")), users.get(str(a, "user_id")), a.getAsJsonArray("answers"),
                    LocalDateTime.now().minusDays(a.get("days_ago").getAsLong()));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("uploads").entrySet()) {
            uploads.put(e.getKey(), new Upload(guessType(e.getKey(), null), Base64.getDecoder().decode(e.getValue().getAsString())));
        }
    }

    private static void index(JsonObject seed, String key, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) into.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    // ---------------------------------------------------------------- routes

    private void defineRoutes() {
        route("POST", "login", false, this::login);
        route("POST", "logout", true, r -> {
            sessions.remove(r.token);
            return ok("Logged out successfully.", new JsonObject());
        });
        route("GET", "schools/{id}/classes", true, r -> {
            need(schools, r.p(1), "School");
            return ok("Classes", list(classes, c -> r.p(1).equals(str(c, "school_id")),
                    Comparator.comparingInt(c -> c.get("grade").getAsInt()), this::classModel));
        });
        route("GET", "schools/{id}/teachers", true, r -> {
            need(schools, r.p(1), "School");
            return ok("Teachers", list(users, u -> r.p(1).equals(str(u, "school_id")) && "teacher".equals(str(u, "role")),
                    Comparator.comparing(u -> str(u, "name")), this::userResource));
        });
        route("GET", "schools/{id}/details", true, this::schoolDetails);
        route("POST", "schools/{id}/location/update", true, this::updateLocation);
        route("GET", "classes/{id}/students", true, r -> {
            need(classes, r.p(1), "Class");
            String section = r.query.get("section");
            return ok("Students", list(users, u -> "student".equals(str(u, "role")) && r.p(1).equals(str(u, "class_id"))
                            && (section == null || section.isEmpty() || section.equals(str(u, "section"))),
                    Comparator.comparing((JsonObject u) -> str(u, "section")).thenComparingInt(u -> number(str(u, "roll_number"))),
                    this::userResource));
        });
        route("GET", "classes/{id}/subjects", true, r -> ok("Subjects", subjectsOf(need(classes, r.p(1), "Class"))));
        route("GET", "classes/{id}/milestones", true, r -> ok("Milestones", milestones(need(classes, r.p(1), "Class"))));
        route("POST", "classes/{id}/milestones/{id}", true, r -> completeMilestone(need(classes, r.p(1), "Class"), r.p(2)));
        route("GET", "subjects/{id}/milestones", true, r -> ok("Milestones", milestones(need(subjects, r.p(1), "Subject"))));
        route("POST", "subjects/{id}/milestones/{id}", true, r -> completeMilestone(need(subjects, r.p(1), "Subject"), r.p(2)));
        route("GET", "classes/{id}/subjects/{id}/textbooks", true, r -> ok("Text books", subjectOfClass(r).getAsJsonArray("textbooks").deepCopy()));
        route("GET", "classes/{id}/subjects/{id}/videos", true, r -> ok("Videos", subjectOfClass(r).getAsJsonArray("videos").deepCopy()));
        route("GET", "subjects/{id}/quizes", true, r -> {
            need(subjects, r.p(1), "Subject");
            return ok("Quizzes", list(quizzes, q -> r.p(1).equals(str(q, "subject_id")), Comparator.comparing(q -> str(q, "id")), this::quizModel));
        });
        route("GET", "campaigns/{id}/questions", true, this::questions);
        route("POST", "campaigns/{id}/attempt", true, this::attempt);
        route("GET", "campaigns/{id}/scores", true, this::scores);
        route("GET", "users/{id}/attendances", true, this::userAttendances);
        route("POST", "students/attendances/check", true, this::checkAttendance);
        route("POST", "attendances", true, this::submitAttendance);
        route("POST", "uploads", true, this::upload);
        route("POST", "students", true, this::createStudent);
        route("GET", "students/{id}/class", true, this::studentClass);
        route("POST", "teachers/{id}/attendances", true, this::punchIn);
        route("GET", "privacy-policy", false, r -> new Reply(200, "text/html; charset=utf-8", PRIVACY_POLICY.getBytes(StandardCharsets.UTF_8)));
        route("GET", "uploads/{id}", false, r -> {
            Upload u = uploads.get(r.p(1));
            if (u == null) throw new Fail(404, "File not found.", null);
            return new Reply(200, u.type, u.bytes);
        });
    }

    private void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("{id}", "([^/]+)")), auth, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = decode(ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", ""));
            Route found = null;
            Matcher matcher = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (route.method.equals(ex.getRequestMethod())) {
                    found = route;
                    matcher = m;
                    break;
                }
            }
            if (found == null) throw new Fail(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found.", null);
            Req req = new Req(ex, matcher, query(ex.getRequestURI().getRawQuery()), body);
            synchronized (this) {
                if (found.auth) authenticate(req);
                reply = found.handler.handle(req);
            }
        } catch (Fail f) {
            reply = error(f.status, f.getMessage(), f.errors);
        } catch (RuntimeException e) {
            reply = error(500, "Server error: " + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (var out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private void authenticate(Req r) {
        String header = r.ex.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            r.token = header.substring(7).trim();
            String userId = sessions.get(r.token);
            if (userId != null) {
                r.user = users.get(userId);
                return;
            }
        }
        throw new Fail(401, "Unauthenticated.", null);
    }

    // ---------------------------------------------------------------- sign-in

    private Reply login(Req r) {
        JsonObject body = r.json();
        String login = firstOf(body, "username", "email", "login");
        String password = str(body, "password");
        Errors errors = new Errors();
        if (login == null) errors.add("username", "The username field is required.");
        if (password == null) errors.add("password", "The password field is required.");
        errors.throwIfAny();
        JsonObject user = users.values().stream()
                .filter(u -> login.equalsIgnoreCase(str(u, "username")) || login.equalsIgnoreCase(str(u, "email")))
                .findFirst().orElse(null);
        if (user == null || !password.equals(str(user, "password"))) throw new Fail(401, "Invalid login details", null);
        String token = randomHex(20);
        sessions.put(token, str(user, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("token_type", "Bearer");
        data.addProperty("access_token", token);
        data.add("user", userResource(user));
        return ok("Logged in successfully.", data);
    }

    // ---------------------------------------------------------------- school

    private Reply schoolDetails(Req r) {
        JsonObject details = need(schools, r.p(1), "School").deepCopy();
        details.remove("id");
        return ok("School details", details);
    }

    private Reply updateLocation(Req r) {
        JsonObject school = need(schools, r.p(1), "School");
        Errors errors = new Errors();
        String latitude = coordinate(r.json(), "latitude", 90, errors);
        String longitude = coordinate(r.json(), "longitude", 180, errors);
        errors.throwIfAny();
        school.addProperty("latitude", latitude);
        school.addProperty("longitude", longitude);
        return ok("School location updated successfully.", new JsonObject());
    }

    private JsonArray subjectsOf(JsonObject schoolClass) {
        return list(subjects, s -> str(schoolClass, "id").equals(str(s, "class_id")), Comparator.comparing(s -> str(s, "subject_name")),
                s -> pick(s, "id", "subject_name", "subject_code", "subject_formatted"));
    }

    private JsonObject subjectOfClass(Req r) {
        JsonObject schoolClass = need(classes, r.p(1), "Class");
        JsonObject subject = need(subjects, r.p(2), "Subject");
        if (!str(schoolClass, "id").equals(str(subject, "class_id"))) throw new Fail(404, "Subject not found in this class.", null);
        return subject;
    }

    private JsonArray milestones(JsonObject owner) {
        JsonArray out = new JsonArray();
        for (JsonElement m : owner.getAsJsonArray("milestones")) out.add(pick(m.getAsJsonObject(), "id", "milestone_title", "status", "date"));
        return out;
    }

    private Reply completeMilestone(JsonObject owner, String milestoneId) {
        for (JsonElement m : owner.getAsJsonArray("milestones")) {
            if (milestoneId.equals(str(m.getAsJsonObject(), "id"))) {
                m.getAsJsonObject().addProperty("status", "completed");
                return ok("Milestone marked as completed.", new JsonObject());
            }
        }
        throw new Fail(404, "Milestone not found.", null);
    }

    private JsonObject classModel(JsonObject c) {
        return pick(c, "id", "class_name", "grade");
    }

    private Reply studentClass(Req r) {
        JsonObject student = find(users, u -> "student".equals(str(u, "role")) && r.p(1).equals(str(u, "student_id")), "Student");
        JsonObject schoolClass = need(classes, str(student, "class_id"), "Class");
        JsonObject data = classModel(schoolClass);
        data.add("subjects", subjectsOf(schoolClass));
        return ok("Student class", data);
    }

    // ---------------------------------------------------------------- students

    private Reply createStudent(Req r) {
        JsonObject body = r.json();
        Errors errors = new Errors();
        for (String field : List.of("name", "dob", "grade", "section", "student_code", "roll_number", "photo", "gender", "status")) {
            if (str(body, field) == null) errors.add(field, "The " + field.replace('_', ' ') + " field is required.");
        }
        String schoolId = str(r.user, "school_id");
        String grade = str(body, "grade");
        JsonObject schoolClass = grade == null ? null : classes.values().stream()
                .filter(c -> str(c, "school_id").equals(schoolId) && (grade.equals(str(c, "id")) || grade.equals(str(c, "grade"))))
                .findFirst().orElse(null);
        if (grade != null && schoolClass == null) errors.add("grade", "The selected grade is invalid.");
        String section = str(body, "section");
        if (schoolClass != null && section != null && !contains(schoolClass.getAsJsonArray("sections"), section)) {
            errors.add("section", "The selected section is invalid.");
        }
        String roll = str(body, "roll_number");
        if (schoolClass != null && section != null && roll != null && users.values().stream().anyMatch(u -> "student".equals(str(u, "role"))
                && str(schoolClass, "id").equals(str(u, "class_id")) && section.equals(str(u, "section")) && roll.equals(str(u, "roll_number")))) {
            errors.add("roll_number", "The roll number has already been taken.");
        }
        String code = str(body, "student_code");
        if (code != null && users.values().stream().anyMatch(u -> schoolId.equals(str(u, "school_id")) && code.equalsIgnoreCase(str(u, "student_code")))) {
            errors.add("student_code", "The student code has already been taken.");
        }
        String dob = str(body, "dob");
        if (dob != null) {
            try {
                if (!LocalDate.parse(dob).isBefore(LocalDate.now())) errors.add("dob", "The dob must be a date before today.");
            } catch (RuntimeException e) {
                errors.add("dob", "The dob does not match the format Y-m-d.");
            }
        }
        String phone = str(body, "phone");
        if (phone != null && !phone.matches("\\d{10}")) errors.add("phone", "The phone must be 10 digits.");
        String gender = str(body, "gender");
        if (gender != null && !GENDERS.contains(gender.toLowerCase(Locale.ROOT))) errors.add("gender", "The selected gender is invalid.");
        String status = str(body, "status");
        if (status != null && !STUDENT_STATUSES.contains(status.toLowerCase(Locale.ROOT))) errors.add("status", "The selected status is invalid.");
        errors.throwIfAny();

        int n = ++sequence;
        JsonObject student = new JsonObject();
        student.addProperty("id", "u-student-" + n);
        student.addProperty("role", "student");
        student.addProperty("student_id", "st-" + n);
        student.addProperty("name", str(body, "name"));
        student.addProperty("username", code.toLowerCase(Locale.ROOT));
        student.addProperty("email", "");
        student.addProperty("school_id", schoolId);
        student.addProperty("class_id", str(schoolClass, "id"));
        student.addProperty("section", section);
        student.addProperty("roll_number", roll);
        student.addProperty("student_code", code);
        student.addProperty("gender", gender.toLowerCase(Locale.ROOT));
        student.addProperty("dob", dob);
        student.addProperty("status", status.toLowerCase(Locale.ROOT));
        student.addProperty("phone", phone);
        student.addProperty("student_photo", str(body, "photo"));
        student.addProperty("created_at", LocalDateTime.now().withNano(0).toString());
        users.put(str(student, "id"), student);
        return ok("Student added successfully.", userResource(student));
    }

    private JsonObject userResource(JsonObject u) {
        boolean student = "student".equals(str(u, "role"));
        JsonObject a = new JsonObject();
        a.addProperty("school_id", str(u, "school_id"));
        a.addProperty("student_id", str(u, "student_id"));
        a.addProperty("name", str(u, "name"));
        a.addProperty("email", str(u, "email") == null ? "" : str(u, "email"));
        a.addProperty("role", str(u, "role"));
        a.addProperty("designation", student ? "Student" : str(u, "designation"));
        a.addProperty("phone", str(u, "phone"));
        a.addProperty("username", str(u, "username"));
        a.addProperty("student_photo", str(u, "student_photo"));
        a.addProperty("profile_photo", str(u, "profile_photo"));
        if (student) {
            JsonObject schoolClass = classes.get(str(u, "class_id"));
            a.addProperty("grade", schoolClass == null ? null : str(schoolClass, "grade"));
            a.addProperty("section", str(u, "section"));
            a.addProperty("status", str(u, "status"));
        }
        a.addProperty("gender", str(u, "gender"));
        if (str(u, "dob") != null) a.addProperty("age", String.valueOf(Period.between(LocalDate.parse(str(u, "dob")), LocalDate.now()).getYears()));
        a.add("created", created(LocalDateTime.parse(str(u, "created_at"))));
        JsonObject resource = new JsonObject();
        resource.addProperty("type", "users");
        resource.addProperty("id", str(u, "id"));
        resource.add("attributes", a);
        return resource;
    }

    // ---------------------------------------------------------------- attendance

    private Reply checkAttendance(Req r) {
        JsonObject body = r.json();
        Errors errors = new Errors();
        JsonObject schoolClass = classSection(body, errors);
        errors.throwIfAny();
        if (submittedSections.contains(sectionKey(schoolClass, str(body, "section"), LocalDate.now()))) {
            throw new Fail(422, "Attendance already submitted for the Class Section.", null);
        }
        return ok("Attendance not yet submitted for the Class Section.", new JsonObject());
    }

    private Reply submitAttendance(Req r) {
        JsonObject body = r.json();
        Errors errors = new Errors();
        JsonObject schoolClass = classSection(body, errors);
        String section = str(body, "section");
        JsonArray entries = body.has("attendances") && body.get("attendances").isJsonArray() ? body.getAsJsonArray("attendances") : new JsonArray();
        if (entries.isEmpty()) errors.add("attendances", "The attendances field is required.");
        List<JsonObject> students = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            JsonObject entry = entries.get(i).isJsonObject() ? entries.get(i).getAsJsonObject() : new JsonObject();
            String studentId = str(entry, "student_id");
            JsonObject student = users.values().stream().filter(u -> "student".equals(str(u, "role")) && studentId != null
                    && studentId.equals(str(u, "student_id"))).findFirst().orElse(null);
            if (student == null || schoolClass == null || !str(schoolClass, "id").equals(str(student, "class_id")) || !Objects.equals(str(student, "section"), section)) {
                errors.add("attendances." + i + ".student_id", "The selected student is not in this class section.");
            }
            String status = str(entry, "status");
            if (status == null || !ATTENDANCE_STATUSES.contains(status)) {
                errors.add("attendances." + i + ".status", "The status must be present, absent or leave.");
            }
            students.add(student);
        }
        errors.throwIfAny();
        LocalDate today = LocalDate.now();
        if (!submittedSections.add(sectionKey(schoolClass, section, today))) {
            throw new Fail(422, "Attendance already submitted for the Class Section.", null);
        }
        for (int i = 0; i < entries.size(); i++) {
            JsonObject student = students.get(i);
            attendances.removeIf(a -> str(student, "id").equals(str(a, "user_id")) && today.toString().equals(str(a, "date")));
            attendance(student, today, str(entries.get(i).getAsJsonObject(), "status"));
        }
        return ok("Attendance saved successfully.", new JsonObject());
    }

    private JsonObject classSection(JsonObject body, Errors errors) {
        String classId = str(body, "class_id");
        JsonObject schoolClass = classId == null ? null : classes.get(classId);
        if (classId == null) errors.add("class_id", "The class id field is required.");
        else if (schoolClass == null) errors.add("class_id", "The selected class id is invalid.");
        String section = str(body, "section");
        if (section == null) errors.add("section", "The section field is required.");
        else if (schoolClass != null && !contains(schoolClass.getAsJsonArray("sections"), section)) errors.add("section", "The selected section is invalid.");
        return schoolClass;
    }

    private static String sectionKey(JsonObject schoolClass, String section, LocalDate date) {
        return str(schoolClass, "id") + "|" + section + "|" + date;
    }

    private JsonObject attendance(JsonObject user, LocalDate date, String status) {
        JsonObject record = new JsonObject();
        record.addProperty("id", "att-" + (++sequence));
        record.addProperty("user_id", str(user, "id"));
        record.addProperty("date", date.toString());
        record.addProperty("status", status);
        attendances.add(record);
        return record;
    }

    private Reply userAttendances(Req r) {
        String id = r.p(1);
        JsonObject user = "student".equals(r.query.get("type"))
                ? users.values().stream().filter(u -> id.equals(str(u, "student_id"))).findFirst().orElse(users.get(id))
                : users.get(id);
        if (user == null) throw new Fail(404, "User not found.", null);
        LocalDate now = LocalDate.now();
        Errors errors = new Errors();
        int month = intQuery(r, "month", now.getMonthValue(), 1, 12, errors);
        int year = intQuery(r, "year", now.getYear(), 1900, 9999, errors);
        errors.throwIfAny();
        JsonArray out = new JsonArray();
        attendances.stream()
                .filter(a -> str(user, "id").equals(str(a, "user_id")))
                .filter(a -> LocalDate.parse(str(a, "date")).getMonthValue() == month && LocalDate.parse(str(a, "date")).getYear() == year)
                .sorted(Comparator.comparing(a -> str(a, "date")))
                .forEach(a -> {
                    LocalDate date = LocalDate.parse(str(a, "date"));
                    JsonObject d = new JsonObject();
                    d.addProperty("day", date.getDayOfMonth());
                    d.addProperty("date", date.toString());
                    d.addProperty("formatted", date.format(DAY));
                    JsonObject m = pick(a, "id", "status");
                    m.add("date", d);
                    m.addProperty("dateNumber", date.getDayOfMonth());
                    out.add(m);
                });
        return ok("Attendances", out);
    }

    private Reply punchIn(Req r) {
        JsonObject teacher = users.get(r.p(1));
        if (teacher == null || "student".equals(str(teacher, "role"))) throw new Fail(404, "Teacher not found.", null);
        if (!str(teacher, "id").equals(str(r.user, "id"))) throw new Fail(403, "You can mark only your own attendance.", null);
        Errors errors = new Errors();
        String latitude = coordinate(r.json(), "latitude", 90, errors);
        String longitude = coordinate(r.json(), "longitude", 180, errors);
        errors.throwIfAny();
        JsonObject school = schools.get(str(teacher, "school_id"));
        if (school == null || str(school, "latitude") == null || str(school, "longitude") == null) {
            throw new Fail(422, "The school location is not set.", null);
        }
        double metres = distanceMetres(Double.parseDouble(str(school, "latitude")), Double.parseDouble(str(school, "longitude")),
                Double.parseDouble(latitude), Double.parseDouble(longitude));
        if (metres > ATTENDANCE_RANGE_METRES) throw new Fail(422, "You are not in attendance range !", null);
        LocalDate today = LocalDate.now();
        JsonObject record = attendances.stream()
                .filter(a -> str(teacher, "id").equals(str(a, "user_id")) && today.toString().equals(str(a, "date")))
                .findFirst().orElse(null);
        String message = "Attendance marked successfully.";
        if (record == null) {
            LocalDateTime now = LocalDateTime.now().withNano(0);
            record = attendance(teacher, today, "present");
            record.addProperty("time", now.toLocalTime().toString());
            record.addProperty("latitude", latitude);
            record.addProperty("longitude", longitude);
            record.addProperty("created_at", now.toString());
        } else {
            message = "Attendance already marked for today.";
        }
        JsonObject inTime = new JsonObject();
        inTime.addProperty("date", LocalDate.parse(str(record, "date")).format(DAY));
        inTime.addProperty("time", LocalTime.parse(str(record, "time")).format(CLOCK));
        JsonObject data = new JsonObject();
        data.add("in_time", inTime);
        data.addProperty("latitude", str(record, "latitude"));
        data.addProperty("longitude", str(record, "longitude"));
        data.add("created", created(LocalDateTime.parse(str(record, "created_at"))));
        return ok(message, data);
    }

    static double distanceMetres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    // ---------------------------------------------------------------- quizzes

    private JsonObject quizModel(JsonObject q) {
        JsonObject m = pick(q, "id", "name", "end_date", "duration");
        m.addProperty("no_of_questions", q.getAsJsonArray("questions").size());
        return m;
    }

    private Reply questions(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement q : need(quizzes, r.p(1), "Quiz").getAsJsonArray("questions")) {
            JsonObject copy = q.getAsJsonObject().deepCopy();
            copy.remove("answer");
            out.add(copy);
        }
        return ok("Questions", out);
    }

    private Reply attempt(Req r) {
        JsonObject quiz = need(quizzes, r.p(1), "Quiz");
        JsonElement answers = r.json().get("answers");
        if (answers != null && answers.isJsonPrimitive()) answers = JsonParser.parseString(answers.getAsString());
        if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().isEmpty()) {
            Errors errors = new Errors();
            errors.add("answers", "The answers field is required.");
            errors.throwIfAny();
        }
        JsonObject attempt = scoreAttempt(quiz, r.user, answers.getAsJsonArray(), LocalDateTime.now().withNano(0));
        JsonObject data = pick(attempt, "id", "correct_answers", "score");
        return ok("Quiz submitted: " + str(attempt, "correct_answers") + " of " + quiz.getAsJsonArray("questions").size() + " answers correct.", data);
    }

    /** Checks the answers ({question_id, answer}) against the right ones, stores and returns the attempt. */
    private JsonObject scoreAttempt(JsonObject quiz, JsonObject user, JsonArray answers, LocalDateTime at) {
        Errors errors = new Errors();
        Map<String, String> given = new LinkedHashMap<>();
        for (int i = 0; i < answers.size(); i++) {
            JsonObject a = answers.get(i).isJsonObject() ? answers.get(i).getAsJsonObject() : new JsonObject();
            String questionId = str(a, "question_id");
            String answer = firstOf(a, "answer", "selected_option", "option_id");
            if (questionId == null || question(quiz, questionId) == null) errors.add("answers." + i + ".question_id", "The selected question is invalid.");
            if (answer == null) errors.add("answers." + i + ".answer", "The answer field is required.");
            given.put(questionId, answer);
        }
        errors.throwIfAny();
        int correct = 0;
        for (Map.Entry<String, String> e : given.entrySet()) {
            JsonObject q = question(quiz, e.getKey());
            String right = str(q, "answer");
            String answer = e.getValue();
            if (answer.equalsIgnoreCase(right) || answer.equals(right.replace("option_", "")) || answer.equals(str(q, right))) correct++;
        }
        int marks = quiz.has("marks_per_question") ? quiz.get("marks_per_question").getAsInt() : 1;
        JsonObject attempt = new JsonObject();
        attempt.addProperty("id", "attempt-" + (++sequence));
        attempt.addProperty("quiz_id", str(quiz, "id"));
        attempt.addProperty("user_id", str(user, "id"));
        attempt.addProperty("correct_answers", String.valueOf(correct));
        attempt.addProperty("score", String.valueOf(correct * marks));
        attempt.addProperty("created_at", at.toString());
        attempts.add(attempt);
        return attempt;
    }

    private static JsonObject question(JsonObject quiz, String id) {
        for (JsonElement q : quiz.getAsJsonArray("questions")) if (q.getAsJsonObject().get("id").getAsString().equals(id)) return q.getAsJsonObject();
        return null;
    }

    private Reply scores(Req r) {
        JsonObject quiz = need(quizzes, r.p(1), "Quiz");
        JsonArray out = new JsonArray();
        attempts.stream()
                .filter(a -> str(quiz, "id").equals(str(a, "quiz_id")) && str(r.user, "id").equals(str(a, "user_id")))
                .sorted(Comparator.comparing((JsonObject a) -> str(a, "created_at")).reversed())
                .forEach(a -> {
                    JsonObject m = pick(a, "id", "correct_answers", "score");
                    m.add("created", created(LocalDateTime.parse(str(a, "created_at"))));
                    m.add("campaign", quizModel(quiz));
                    out.add(m);
                });
        return ok("Scores", out);
    }

    // ---------------------------------------------------------------- uploads

    private Reply upload(Req r) {
        String contentType = r.ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = contentType == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (b == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !b.find()) {
            throw new Fail(415, "The upload must be multipart/form-data.", null);
        }
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        for (int pos = indexOf(body, delimiter, 0); pos >= 0; ) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            byte[] bytes = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            if (file.find() && bytes.length > 0) {
                String original = file.group(1).replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
                String name = randomHex(6) + "-" + (original.isEmpty() ? "file" : original);
                Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
                uploads.put(name, new Upload(guessType(name, type.find() ? type.group(1) : null), bytes));
                JsonObject out = new JsonObject();
                out.addProperty("url", baseUrl + "uploads/" + name);
                return new Reply(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
            pos = next;
        }
        Errors errors = new Errors();
        errors.add("file", "The file field is required.");
        errors.throwIfAny();
        return null;
    }

    private static String guessType(String name, String declared) {
        String guessed = URLConnection.guessContentTypeFromName(name);
        if (guessed != null && (declared == null || declared.equals("application/octet-stream"))) return guessed;
        return declared != null ? declared : "application/octet-stream";
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- helpers

    private static Reply ok(String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", 200);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int status, String message, JsonObject errors) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("message", message);
        if (errors != null) envelope.add("errors", errors);
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** The store's entries matching {@code filter}, sorted and mapped. */
    private static JsonArray list(Map<String, JsonObject> store, Predicate<JsonObject> filter, Comparator<JsonObject> order,
                                  Function<JsonObject, JsonObject> mapper) {
        JsonArray out = new JsonArray();
        store.values().stream().filter(filter).sorted(order).map(mapper).forEach(out::add);
        return out;
    }

    private static JsonObject need(Map<String, JsonObject> store, String id, String what) {
        JsonObject found = id == null ? null : store.get(id);
        if (found == null) throw new Fail(404, what + " not found.", null);
        return found;
    }

    private static JsonObject find(Map<String, JsonObject> store, Predicate<JsonObject> filter, String what) {
        return store.values().stream().filter(filter).findFirst().orElseThrow(() -> new Fail(404, what + " not found.", null));
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) if (from.has(key)) out.add(key, from.get(key).deepCopy());
        return out;
    }

    /** A string, number or boolean member as trimmed text; null when absent, null or blank. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        return s.isEmpty() ? null : s;
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String key : keys) if (str(o, key) != null) return str(o, key);
        return null;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }

    private static String coordinate(JsonObject body, String key, double limit, Errors errors) {
        String value = str(body, key);
        if (value == null) {
            errors.add(key, "The " + key + " field is required.");
            return null;
        }
        try {
            double d = Double.parseDouble(value);
            if (Math.abs(d) <= limit) return value;
        } catch (NumberFormatException ignored) {
            // reported below
        }
        errors.add(key, "The " + key + " must be a number between -" + (int) limit + " and " + (int) limit + ".");
        return null;
    }

    private static int intQuery(Req r, String key, int fallback, int min, int max, Errors errors) {
        String value = r.query.get(key);
        if (value == null || value.isEmpty()) return fallback;
        int n = number(value);
        if (n < min || n > max) errors.add(key, "The " + key + " must be between " + min + " and " + max + ".");
        return n;
    }

    private static JsonObject created(LocalDateTime at) {
        JsonObject c = new JsonObject();
        long seconds = Math.max(0, Duration.between(at, LocalDateTime.now()).getSeconds());
        long[] steps = {60, 3600, 86400, 2592000, 31536000};
        String[] units = {"minute", "hour", "day", "month", "year"};
        int i = steps.length - 1;
        while (i > 0 && seconds < steps[i]) i--;
        long n = seconds / steps[i];
        c.addProperty("human", seconds < 60 ? "just now" : n + " " + units[i] + (n == 1 ? "" : "s") + " ago");
        c.addProperty("date", at.format(STAMP));
        c.addProperty("formatted", at.format(DAY));
        return c;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private interface Handler {
        Reply handle(Req req);
    }

    private record Route(String method, Pattern pattern, boolean auth, Handler handler) {
    }

    private record Reply(int status, String type, byte[] bytes) {
    }

    private record Upload(String type, byte[] bytes) {
    }

    private static final class Req {
        final HttpExchange ex;
        final Matcher path;
        final Map<String, String> query;
        final byte[] body;
        JsonObject user;
        String token;
        private JsonObject json;

        Req(HttpExchange ex, Matcher path, Map<String, String> query, byte[] body) {
            this.ex = ex;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        String p(int group) {
            return path.group(group);
        }

        /** The JSON object body; an empty body reads as {}. */
        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    if (!e.isJsonObject()) throw new Fail(400, "The request body must be a JSON object.", null);
                    json = e.getAsJsonObject();
                } catch (JsonParseException e) {
                    throw new Fail(400, "The request body is not valid JSON.", null);
                }
            }
            return json;
        }
    }

    /** Field errors of a 422 reply, in Laravel's shape: {field: [message]}. */
    private static final class Errors {
        private final JsonObject fields = new JsonObject();
        private String first;

        void add(String field, String message) {
            if (!fields.has(field)) fields.add(field, new JsonArray());
            fields.getAsJsonArray(field).add(message);
            if (first == null) first = message;
        }

        void throwIfAny() {
            int more = fields.size() - 1;
            if (first != null) throw new Fail(422, first + (more > 0 ? " (and " + more + " more error" + (more > 1 ? "s" : "") + ")" : ""), fields);
        }
    }

    private static final class Fail extends RuntimeException {
        final int status;
        final JsonObject errors;

        Fail(int status, String message, JsonObject errors) {
            super(message);
            this.status = status;
            this.errors = errors;
        }
    }

    private static final String PRIVACY_POLICY = """
            <!DOCTYPE html>
            <html lang="en"><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
            <title>Privacy Policy</title></head>
            <body>
            <h1>Privacy Policy</h1>
            <p>This app is used by the school's principal, teachers and students. It stores the data the school enters:
            names, contact details, photos, class and section, attendance, milestones and quiz answers.</p>
            <h2>Location</h2>
            <p>The app reads the device location only when a teacher marks attendance or the principal sets the school's location,
            to check that the teacher is at the school.</p>
            <h2>Sharing</h2>
            <p>The data stays with the school and the education department. It is not sold or shared for advertising.</p>
            <h2>Contact</h2>
            <p>Ask the school office for a copy or the removal of your data.</p>
            </body></html>
            """;
}
